/*
 * Answers Flutter BasicMessageChannel messages that scroll or configure an Android View. The
 * opcode chosen at construction picks the operation: 0 scrollTo, 1 scrollBy, 2 read the scroll
 * position, 3 and 4 toggle the vertical and horizontal scroll bars, and any other value sets the
 * over-scroll mode. Each message is a List whose first element is the View, followed by that
 * operation's arguments. Throwables raised inside each try are turned into an error reply instead
 * of escaping. The arguments are cast before the try, so a malformed message throws out of
 * onMessage without a reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One instance serves one operation. The target is only null-checked, except for the over-scroll
 * branch, which also reads its source.
 */
public final class ViewScrollInvoker implements BasicMessageChannel.MessageHandler {
	public final int opcode;
	public final SourceWrapper target;
	
	/**
	 * The parameters come in the order target, then opcode, which is the reverse of the field
	 * order.
	 */
	public ViewScrollInvoker(SourceWrapper thing, int opcode2) {
		   this.opcode = opcode2;
		   this.target = thing;
	}
	
	@Override
	public final void onMessage(Object thing, BasicMessageChannel.Reply compHolder) {
		List list;
			Object fieldAnnotations[];
			Throwable someException;
			switch (this.opcode) {
			case 0: // ScrollToHandler
				list = (List) thing;
				View view = (View) list.get(0);
				// Casting the element to long unboxes a Long, so an Integer element throws
				// ClassCastException here, outside the try.
				long X = (long) list.get(1);
				long Y = (long) list.get(2);
				try {
				SourceWrapper wrapper = this.target;
				// getClass() acts as a null check: a null target throws NullPointerException
				// inside the try and becomes an error reply.
				wrapper.getClass();
				// Narrowing to int wraps values outside the int range, for example 4294967396L
				// scrolls to 100.
				view.scrollTo((int)X, (int)Y);
				list = CollectionsKt.listOf(null);
				} catch (Throwable throwable) {
					someException = throwable;
					// A MethodException replies with its code, errorMessage and details, in that
					// order.
					if (someException instanceof MethodException) {
								MethodException fromKotlinException = (MethodException)someException;
								fieldAnnotations = new Object[]{fromKotlinException.code,
										fromKotlinException.errorMessage,
										fromKotlinException.details};
								list = CollectionsKt.listOf(fieldAnnotations);
							} else {
								list = CollectionsKt.listOf(new String[]{
										someException.getClass().getSimpleName(),
										someException.toString(),
										HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
								});
				}

				}
				compHolder.reply(list);
				return;
			case 1: // ScrollByHandler
				list = (List) thing;
				View view1 = (View) list.get(0);
				long X1 = (long) list.get(1);
				long Y1 = (long) list.get(2);
				try {
				SourceWrapper wrapper = this.target;
				wrapper.getClass();
				view1.scrollBy((int)X1, (int)Y1);
				list = CollectionsKt.listOf(null);
				} catch (Throwable throwable) {
					someException = throwable;
					if (someException instanceof MethodException) {
								MethodException fromKotlinException = (MethodException)someException;
								fieldAnnotations = new Object[]{fromKotlinException.code,
										fromKotlinException.errorMessage,
										fromKotlinException.details};
								list = CollectionsKt.listOf(fieldAnnotations);
							} else {
								list = CollectionsKt.listOf(new String[]{
										someException.getClass().getSimpleName(),
										someException.toString(),
										HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
								});
				}

				}
				compHolder.reply(list);
				return;
			case 2: // GetScrollPositionHandler
				list = (List) thing;
				View view2 = (View) list.get(0);
				try {
				SourceWrapper wrapper = this.target;
				wrapper.getClass();
				// The position is sent back as one ScrollPoint built from getScrollX and
				// getScrollY.
				list = CollectionsKt.listOf((Object) (new ScrollPoint(view2.getScrollX(), view2.getScrollY())));
				} catch (Throwable throwable) {
				someException = throwable;
				if (someException instanceof MethodException) {
							MethodException fromKotlinException = (MethodException)someException;
							fieldAnnotations = new Object[]{fromKotlinException.code,
									fromKotlinException.errorMessage,
									fromKotlinException.details};
							list = CollectionsKt.listOf(fieldAnnotations);
						} else {
							list = CollectionsKt.listOf(new String[]{
									someException.getClass().getSimpleName(),
									someException.toString(),
									HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
							});
						}
				}
			    compHolder.reply(list);
				return;
			case 3: // SetVerticalScrollBarEnabledHandler
				list = (List) thing;
				View view3 = (View) list.get(0);
				// The boolean unboxes a Boolean, so any other type throws ClassCastException
				// before the try.
				boolean value = (boolean) list.get(1);
				try {
				SourceWrapper wrapper = this.target;
						wrapper.getClass();
				view3.setVerticalScrollBarEnabled(value);
				list = CollectionsKt.listOf(null);
				} catch (Throwable throwable) {
				someException = throwable;
					if (someException instanceof MethodException) {
									MethodException fromKotlinException = (MethodException)someException;
									fieldAnnotations = new Object[]{fromKotlinException.code,
											fromKotlinException.errorMessage,
											fromKotlinException.details};
									list = CollectionsKt.listOf(fieldAnnotations);
								} else {
									list = CollectionsKt.listOf(new String[]{
											someException.getClass().getSimpleName(),
											someException.toString(),
											HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
									});
									}
				}
				compHolder.reply(list);
				return;
			case 4: // SetHorizontalScrollBarEnabledHandler
				list = (List) thing;
				View view4 = (View) list.get(0);
				boolean value2 = (boolean) list.get(1);
				try {
				SourceWrapper wrapper = this.target;
						wrapper.getClass();
				// The same unboxing rule as the vertical branch applies to value2.
				view4.setHorizontalScrollBarEnabled(value2);
				list = CollectionsKt.listOf(null);
				} catch (Throwable throwable) {
				someException = throwable;
					if (someException instanceof MethodException) {
										MethodException fromKotlinException = (MethodException)someException;
										fieldAnnotations = new Object[]{fromKotlinException.code,
												fromKotlinException.errorMessage,
												fromKotlinException.details};
										list = CollectionsKt.listOf(fieldAnnotations);
									} else {
										list = CollectionsKt.listOf(new String[]{
												someException.getClass().getSimpleName(),
												someException.toString(),
												HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
										});
				}

				}
				compHolder.reply(list);
				return;
			default: // SetOverScrollModeHandler
				list = (List) thing;
				View view5 = (View) list.get(0);
				OverScrollMode mode = (OverScrollMode) list.get(1);
				try {
				SourceWrapper wrapper = this.target;
				wrapper.getClass();
				// A null mode throws NullPointerException from the switch inside the try, so it is
				// replied as an error.
				switch(mode) {
				// The numbers 0, 1 and 2 are Android's View.OVER_SCROLL_ALWAYS,
				// OVER_SCROLL_IF_CONTENT_SCROLLS and OVER_SCROLL_NEVER.
				case ALWAYS: view5.setOverScrollMode(0);
				break;
				case IF_CONTENT_SCROLLS: view5.setOverScrollMode(1);
				break;
				case NEVER: view5.setOverScrollMode(2);
				break;
				// UNKNOWN has no native value. It throws IllegalArgumentException with the message
				// "UNKNOWN doesn't represent a native value.", which is replied as a generic
				// error. A null wrapper.source throws NullPointerException first.
				case UNKNOWN: AacEncoder encoder = wrapper.source;
				OverScrollMode unknown2 = OverScrollMode.UNKNOWN;
				encoder.getClass();
				throw new IllegalArgumentException(unknown2 + " doesn't represent a native value.");
				// Any other constant leaves the view unchanged but still replies as a success.
				default:
				break;
				}
				list = CollectionsKt.listOf(null);
				} catch (Throwable throwable) {
				someException = throwable;
					if (someException instanceof MethodException) {
									MethodException fromKotlinException = (MethodException)someException;
									fieldAnnotations = new Object[]{fromKotlinException.code,
											fromKotlinException.errorMessage,
											fromKotlinException.details};
									list = CollectionsKt.listOf(fieldAnnotations);
								} else {
									list = CollectionsKt.listOf(new String[]{
											someException.getClass().getSimpleName(),
											someException.toString(),
											HashCombiner.concat("Cause: ", someException.getCause(), ", Stacktrace: ", Log.getStackTraceString(someException))
									});
				}

				}
					compHolder.reply(list);
					return;
		}
	}
}
