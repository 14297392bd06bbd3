package unnamed;

public final class RecordActionTask implements ByteStreamSink {

    public final String tag;

    public RecordActionTask(String tag) {
        super();
        this.tag = tag;
    }

    @Override
    public void execute(Recorder recorder) {
        // Hands recorder and tag to a coroutine state machine. Nothing here waits for it to
        // finish.
        Async.launch(Dispatchers3.scope, DispatcherHolder.dispatcher, new CoroutineStateMachine3(recorder, tag, null, 12), 2);
    }
}
