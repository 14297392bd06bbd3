package unnamed

import java.util.concurrent.Executor

/** A command waiting its turn in a serial queue, with the executor it is to run on. */
class QueuedTask(@JvmField val runnable: Runnable, @JvmField val executor: Executor)
