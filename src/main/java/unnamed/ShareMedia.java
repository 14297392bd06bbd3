package unnamed;

/** One medium of shared media content: a SharePhoto or a ShareVideo. */
public abstract class ShareMedia {
}
