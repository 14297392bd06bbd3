/*
 * Keeps one int, deadKeyState, that its methods read in different roles: composeKey treats it as a
 * pending dead key, describe as a digit count, findLatestVersion as a version and getBuffer as a
 * login id. Only composeKey changes it, so calls to composeKey change what the other methods
 * report.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElementKt;
import android.content.Context;
import android.view.KeyCharacterMap;

import java.util.List;
import kotlinx.serialization.json.Json;

public final class DeadKeyInputFilter implements BufferSource, InputConnectionProvider, VersionResolver {
   public final int kind;
   public int deadKeyState;

   @Override
   public String describe() {
      // Kind 3 picks the "at least" message. Any other kind, including 1 from the no-argument
      // constructor, picks "at most". The count comes from deadKeyState.
      switch (this.kind) {
         case 3:
            StringBuilder atLeast = new StringBuilder("expected at least ");
            int minDigits = this.deadKeyState;
            return LogUtils.appendIntString(minDigits, " digits", atLeast);
         default:
            StringBuilder atMost = new StringBuilder("expected at most ");
            int maxDigits = this.deadKeyState;
            return LogUtils.appendIntString(maxDigits, " digits", atMost);
      }
   }

   @Override
   public int findVersion(Context context, String name, boolean flag) {
      return 0;
   }

   @Override
   public int findLatestVersion(Context context, String name) {
      return this.deadKeyState;
   }

   /**
    * The result is the low 16 bits of codePoint unless a pending dead key combines with it. A dead
    * key is stored, or merged into one already pending, and takes effect on the next plain key.
    */
   public Character composeKey(int codePoint) {
      char result = (char)codePoint;
      int pending = this.deadKeyState;
      if ((codePoint & Integer.MIN_VALUE) != 0) {
         // high bit marks a combining (dead) key
         int plain = codePoint & Integer.MAX_VALUE;
         if (pending != 0) {
            this.deadKeyState = KeyCharacterMap.getDeadChar(pending, plain);
         } else {
            this.deadKeyState = plain;
         }
      } else if (pending != 0) {
         int combined = KeyCharacterMap.getDeadChar(pending, codePoint);
         // getDeadChar gives 0 when the pair has no composed form; the plain key is then returned
         // unchanged.
         if (combined > 0) {
            result = (char)combined;
         }

         // Cleared after any plain key, so a dead key affects one character at most.
         this.deadKeyState = 0;
      }

      return result;
   }

   @Override
   public LoginResult getBuffer() {
      int code = ResultCode.ResultOfRelayLogin.getValue();
      Json json = Json.Default;
      // Sends a one-element list holding deadKeyState, encoded with the default Json and then
      // Base64, under the relay-login result code.
      List ids = CollectionsKt.listOf(JsonElementKt.getJsonPrimitive(this.deadKeyState));
      LoginRequest request = new LoginRequest(ids);
      json.getClass();
      return new LoginResult(code, Base64Encoder.encode(json.encodeToString(LoginRequest.Companion.serializer(), request)));
   }

   public DeadKeyInputFilter() {
      this.kind = 1;
      this.deadKeyState = 0;
   }

   public DeadKeyInputFilter(int state, int kind) {
      this.kind = kind;
      this.deadKeyState = state;
   }
}
