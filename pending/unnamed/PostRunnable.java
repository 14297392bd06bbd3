/*
 * Calls notifyUpdate on an ItemSource. With switchId 0 it only notifies; any other value first
 * sets the source's finished flag to true.
 */
package unnamed;

public final class PostRunnable implements Runnable {

  public final int switchId;

  public final ItemSource owner;

  @Override
  public final void run() {
    int switchId = this.switchId;
    ItemSource owner = this.owner;
    switch (switchId) {
    case 0: {
      owner.notifyUpdate();
      break;
    }
    // finished is set before notifyUpdate, so the update already sees the source as finished.
    default: owner.finished = true;
      owner.notifyUpdate();
    }
  }

  public PostRunnable(ItemSource outer, int id) {
    this.switchId = id;
    this.owner = outer;
  }
}
