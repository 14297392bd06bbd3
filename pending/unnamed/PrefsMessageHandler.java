/*
 * Handles one kind of preference write per instance, for messages arriving on a Flutter
 * BasicMessageChannel. The constructor fixes kind and the shared PrefsBridge. onMessage then
 * switches on kind and unpacks the message as a list, with the key at index 0 and, for every kind
 * but 0, the value at index 1. It performs the write against storage.prefs or a PrefsBridge helper
 * and passes the reply list to result.reply. Kinds 4 and 6 store doubles and lists as strings
 * behind reserved prefixes, and kind 2 refuses plain strings that begin with any reserved prefix,
 * so stored encodings cannot be confused with plain strings.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one operation, fixed by kind. Each call replies with a one-element list
 * holding the result, or with the list built from any error thrown during the write.
 */
public final class PrefsMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Selects the branch in onMessage for every message this instance receives: 0 removes a key,
     * and 1 to 6 store a boolean, a checked string, a long, a double, an unchecked string and an
     * encoded list. Kind 7 calls putList, and any other value calls putStringList.
     */
    public final int kind;
    /**
     * Shared bridge that supplies the preferences object, the list codec and the putList and
     * putStringList helpers used by the branches.
     */
    public final PrefsBridge storage;

    /**
     * Takes the bridge first and the kind second, the reverse of the field order.
     */
    public PrefsMessageHandler(PrefsBridge prefsBridge, int i) {
        this.kind = i;
        this.storage = prefsBridge;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply result) {
        int kind = this.kind;
        PrefsBridge storage = this.storage;
        // In each branch, unpacking the message happens before its try, so a message of the wrong
        // shape or type throws out of onMessage instead of being answered with an error list. Only
        // failures inside the try become error replies.
        switch (kind) {
            case 0: {
                ArrayList list = new ArrayList<>();
                String key = (String) ((ArrayList) obj).get(0);
                try {
                    // commit writes synchronously, and its boolean success is the reply.
                    list.add(0, Boolean.valueOf(storage.prefs.edit().remove(key).commit()));
                } catch (Throwable th) {
                    // The error list replaces the reply entirely, so the caller receives it in
                    // place of the one-element success list.
                    list = ExceptionDescriber.describeThrowable(th);
                }
                result.reply(list);
                return;
            }
            case 1: {
                ArrayList list2 = new ArrayList<>();
                ArrayList list3 = (ArrayList) obj;
                String key2 = (String) list3.get(0);
                Boolean booleanValue = (Boolean) list3.get(1);
                try {
                    // A null value fails on unboxing inside the try, so it is answered with the
                    // error list rather than being stored.
                    list2.add(0, Boolean.valueOf(storage.prefs.edit().putBoolean(key2, booleanValue.booleanValue()).commit()));
                } catch (Throwable th2) {
                    list2 = ExceptionDescriber.describeThrowable(th2);
                }
                result.reply(list2);
                return;
            }
            case 2: {
                ArrayList list4 = new ArrayList<>();
                ArrayList list5 = (ArrayList) obj;
                String key3 = (String) list5.get(0);
                String value = (String) list5.get(1);
                try {
                    // Declared as a Boolean object so that the rejected case can carry null.
                    Boolean saved;
                    // Values carrying one of the reserved encoding prefixes are rejected.
                    if (!value.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu")
                            && !value.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBCaWdJbnRlZ2Vy")
                            && !value.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu")) {
                        // Reached only when no reserved prefix matches; for example, "hello" is
                        // stored unchanged and the reply is the commit result.
                        saved = storage.prefs.edit().putString(key3, value).commit();
                    } else {
                        LoadError.reportError("StorageError: This string cannot be stored as it clashes with special identifier prefixes");
                        // A rejected value is reported and then replied as a null element, not as
                        // false.
                        saved = null;
                    }
                    list4.add(0, saved);
                } catch (Throwable th3) {
                    list4 = ExceptionDescriber.describeThrowable(th3);
                }
                result.reply(list4);
                return;
            }
            case 3: {
                ArrayList list6 = new ArrayList<>();
                ArrayList list7 = (ArrayList) obj;
                String key4 = (String) list7.get(0);
                Long longValue = (Long) list7.get(1);
                try {
                    // Stored natively as a long, unlike doubles, which get a prefixed string
                    // encoding.
                    list6.add(0, Boolean.valueOf(storage.prefs.edit().putLong(key4, longValue.longValue()).commit()));
                } catch (Throwable th4) {
                    list6 = ExceptionDescriber.describeThrowable(th4);
                }
                result.reply(list6);
                return;
            }
            case 4: {
                ArrayList list8 = new ArrayList<>();
                ArrayList list9 = (ArrayList) obj;
                String key5 = (String) list9.get(0);
                Double doubleValue = (Double) list9.get(1);
                try {
                    // Double.toString switches to scientific notation at large and small
                    // magnitudes, so 1.0E7 is encoded as "1.0E7" while 100.0 stays "100.0".
                    String encoded = Double.toString(doubleValue.doubleValue());
                    // Doubles are stored as strings behind a reserved prefix that kind 2 refuses
                    // for plain strings, so stored doubles stay distinguishable. For example, 1.5
                    // is stored as the prefix followed by "1.5".
                    list8.add(0, Boolean.valueOf(storage.prefs.edit().putString(key5, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + encoded).commit()));
                } catch (Throwable th5) {
                    list8 = ExceptionDescriber.describeThrowable(th5);
                }
                result.reply(list8);
                return;
            }
            case 5: {
                ArrayList list10 = new ArrayList<>();
                ArrayList list11 = (ArrayList) obj;
                String key6 = (String) list11.get(0);
                String value2 = (String) list11.get(1);
                try {
                    // Stores the value exactly as given, with no reserved-prefix check.
                    list10.add(0, Boolean.valueOf(storage.prefs.edit().putString(key6, value2).commit()));
                } catch (Throwable th6) {
                    list10 = ExceptionDescriber.describeThrowable(th6);
                }
                result.reply(list10);
                return;
            }
            case 6: {
                ArrayList list12 = new ArrayList<>();
                ArrayList list13 = (ArrayList) obj;
                String key7 = (String) list13.get(0);
                // The list is passed to the codec as received, without checking the types of its
                // elements.
                List list14 = (List) list13.get(1);
                try {
                    // Lists are stored as the reserved list prefix followed by the codec's
                    // encoding of the whole list.
                    list12.add(0, Boolean.valueOf(storage.prefs.edit().putString(key7, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + storage.codec.encode(list14)).commit()));
                } catch (Throwable th7) {
                    list12 = ExceptionDescriber.describeThrowable(th7);
                }
                result.reply(list12);
                return;
            }
            case 7: {
                ArrayList list15 = new ArrayList<>();
                ArrayList list16 = (ArrayList) obj;
                String key8 = (String) list16.get(0);
                List list17 = (List) list16.get(1);
                try {
                    // The reply holds whatever PrefsBridge.putList returns.
                    list15.add(0, storage.putList(key8, list17));
                } catch (Throwable th8) {
                    list15 = ExceptionDescriber.describeThrowable(th8);
                }
                result.reply(list15);
                return;
            }
            // Every kind other than 0 to 7 lands here.
            default: {
                ArrayList list18 = new ArrayList<>();
                ArrayList list19 = (ArrayList) obj;
                String key9 = (String) list19.get(0);
                List list20 = (List) list19.get(1);
                try {
                    // Mirrors kind 7 but routes the list through putStringList, whose return value
                    // becomes the single reply element.
                    list18.add(0, storage.putStringList(key9, list20));
                } catch (Throwable th9) {
                    list18 = ExceptionDescriber.describeThrowable(th9);
                }
                result.reply(list18);
                return;
            }
        }
    }
}
