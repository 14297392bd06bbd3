/*
 * Drives one relay transfer session for a device. It connects the RelayConnection and reacts to
 * network, throughput and transfer callbacks. Each notable callback becomes an event passed to
 * eventBus.execute, tagged with a session tag built once from sessionId and the device tag.
 * Throughput samples feed a NetworkStallMonitor, and packet levels feed a ThroughputMeter; both
 * are constructed with this session as their listener.
 */
package unnamed

import kotlinx.coroutines.Job

class TransferSession(private val device: DeviceInfo, private val sessionId: Int, private val transport: RelayConnection, private val eventBus: RecordActionTask) : NetworkEventListener, NetworkCallbacks, ThroughputListener{
  private var pendingTask: Job? = null;
  /**
   * Computed on first use and then reused; "unknown" stands in when device.tag() returns null.
   */
  private val tagLazy = lazy { "[$sessionId]:${device.tag() ?: "unknown"}" };
  private val volumeController = ThroughputMeter(this);
  private val heartbeatTimer: NetworkStallMonitor = NetworkStallMonitor(this);
  private var maxPriority: QualityLevel? = null;
  private var minPriority: QualityLevel? = null;

  init{
    // Both listener slots on the transport are cleared when the session is constructed.
    transport.primaryListener = null;
    transport.secondaryListener = null;
  }

  suspend fun startSession(){
    transport.connect();
    pendingTask?.join();
  }

  fun sessionTag():String{
    return tagLazy.value;
  }

  fun reportError(source:ErrorSource,message:String){
    val event = ErrorEvent(tag = sessionTag(),source = source,message = message);
    eventBus.execute(event);
  }

  override suspend fun onNetworkRecovered(offset: Long, limit: Long) {
    val event = StreamRecoveredEvent(offset, limit, tagLazy.value);
    eventBus.execute(event);
  }

  override suspend fun onNetworkCongested(offset:Long){
    val event = CongestionEvent(sessionTag(), offset);
    eventBus.execute(event);
  }

  override suspend fun onNetworkTimeout(offset: Long, limit: Long) {
    val event = TimeoutEvent(offset, limit, tagLazy.value);
    eventBus.execute(event);
  }

  override fun onThroughput(timeout: Long) {
    heartbeatTimer.evaluateSample(timeout,Dispatchers2);
  }

  override suspend fun onTransferStopped(reason:Int?){
    val event = StopReasonEvent(tag = tagLazy.value,reason = "Transfer stop reason: ${reason}.");
    eventBus.execute(event);
  }

  override suspend fun onTransferStart(){
    // Unset priorities fall back to QualityLevel.Highest, and the offset starts at 0.
    val request = ReportRequest(
      SessionMode.Live,
      maxPriority ?: QualityLevel.Highest,
      minPriority ?: QualityLevel.Highest,
      0L,
      limitLength(63, clientLabel()),
      (AccountManager.shared.store as UserInfoStore).currentAccount()?.id,
    );
    transport.sendRequest(request);
    // The stall monitor is reset right after the request is sent.
    heartbeatTimer.reset();
    val event = RequestStartEvent(tag = sessionTag())
    eventBus.execute(event);
  }

  override suspend fun onPacket(value:MediaFrame,level:Int){
    // Only the level is used; the frame itself is not read.
    volumeController.update(level);
  }
}
