/*
 * Holds the state of one pairing attempt: a key, a token with the time it was set, and two jobs.
 * clearPairKey resets key, token and time together, and isPairKeyFresh judges freshness from the
 * token and that time.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class PairingSession {
   public KeyPair      pairKey   = null;
   public Job          localInfo = null;
   public ProfileData  pairToken = null;
   public long             pairTimeMs = 0;
   public Job          remoteInfo = null;
   public long             lastUpdateMs = 0;

   public final void clearPairKey(String message) {
      KeyPair old = this.pairKey;
      if (old != null) {
         AppHelper.infoMessage(AppHelper.ZERO,"[" + message + "] Clear pairKey: " + old + "!", null, 6);
         this.pairKey = (KeyPair)null;
         this.pairToken = (ProfileData)null;
         this.pairTimeMs = 0L;
      }
   }

   public final boolean isPairKeyFresh() {
      long now = AppWallClock.now(true);
      if (this.pairToken != null) {
         long agoMs = now - this.pairTimeMs;
         // The token counts as fresh for an age from 0 through 2000 ms. A pairTimeMs later than
         // now gives a negative age, so it counts as stale.
         return 0L <= agoMs && agoMs < 2001L;
      } else {
         return false;
      }
   }

}
