package unnamed

import java.util.concurrent.Executor

/** An executor that runs each command at once on the calling thread; [kind] is the variant the caller names. */
class SimpleExecutor(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
