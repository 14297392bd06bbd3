/*
 * Holds the suspended state of CommunityApi.getFollowList. invokeSuspend records the resumed
 * result, sets the label's top bit and re-enters getFollowList with null arguments and this
 * continuation.
 */
package unnamed;

public final class GetFollowListContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CommunityApi field;

   public GetFollowListContinuation(CommunityApi api, Continuation2 completion) {
      super(completion);
      this.field = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.field.getFollowList(null, null, this);
   }
}
