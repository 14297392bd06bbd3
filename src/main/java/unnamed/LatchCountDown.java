package unnamed;

import java.util.concurrent.CountDownLatch;

/** A callback that counts a latch down when it runs, so a waiting thread can go on. */
public final class LatchCountDown implements Runnable {
    public final CountDownLatch latch;
    public final int kind;

    public LatchCountDown(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
