/*
 * Finds views under a weakly held root that match remotely configured rules and wraps their click,
 * item-click or touch listeners so interactions can be tracked. The constructor posts the tracker
 * to the handler, and run then loads the remote config, parses its rule array into rules and
 * registers the tracker for global-layout and scroll callbacks before scanning once. Every later
 * layout or scroll rescans through scanAndAttach. Each attach method records the target's tag in
 * the caller-supplied attachedIds set, so a tag already in that set is never wrapped again by any
 * tracker sharing the set.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ViewExposureTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    public final String screenName;
    /**
     * Held weakly so the tracker does not keep the view alive; once the view is collected, scans
     * and run stop early.
     */
    public final WeakReference viewRef;
    public final HashSet attachedIds;
    /**
     * Null until run has parsed a config; scanAndAttach does nothing while it is null.
     */
    public ArrayList rules;

    public ViewExposureTracker(View view, Handler handler, HashSet attachedIds, String screenName) {
        super();
        // The getClass calls serve as null checks and throw NullPointerException for a null
        // handler or set.
        handler.getClass();
        attachedIds.getClass();
        this.viewRef = new WeakReference(view);
        this.attachedIds = attachedIds;
        this.screenName = screenName;
        // The first run is deferred by 200 ms and happens on the handler's thread.
        handler.postDelayed(this, 200L);
    }

    /**
     * Skips a target whose tag is already recorded or whose current click listener is already a
     * wrapping ClickTrackingListener, which keeps the wrapper from wrapping itself. No listener is
     * built while ClickTrackingFlag is in disabledClasses, and a Throwable during construction is
     * recorded and leaves the view's listener unchanged.
     */
    public final void attachClickListener(ViewTarget target, View root, TrackRule rule) {
        View view = target.getViewRef();
        if(view != null) {
            String tag = target.tag;
            View.OnClickListener current = ViewListenerAccess.getClickListener(view);
            boolean wrapped = current instanceof ClickTrackingListener && ((ClickTrackingListener)current).wrapped ? true : false;
            HashSet attached = this.attachedIds;
            if(!attached.contains(tag) && !wrapped) {
                ClickTrackingListener listener = null;
                if(!CrashReporter.disabledClasses.contains(ClickTrackingFlag.class)) {
                    try {
                        listener = new ClickTrackingListener();
                        listener.rule = rule;
                        listener.targetRef = new WeakReference(view);
                        listener.rootRef = new WeakReference(root);
                        // The listener that was in place before is kept in the wrapper's
                        // originalListener.
                        listener.originalListener = ViewListenerAccess.getClickListener(view);
                        listener.wrapped = true;
                    }
                    catch(Throwable e) {
                        CrashReporter.record(ClickTrackingFlag.class, e);
                        listener = null;
                    }
                }

                if(listener != null) {
                    view.setOnClickListener(listener);
                }
                // The tag is recorded even when no listener was set, so a disabled or failed
                // target is not tried again.
                attached.add(tag);
            }
        }
    }

    /**
     * Same flow as attachClickListener for the item-click listener; the cast assumes the target's
     * view is an AdapterView, and scanAndAttach calls this only for ListView instances.
     */
    public final void attachItemClickListener(ViewTarget target, View root, TrackRule rule) {
        AdapterView view = ((AdapterView)target.getViewRef());
        if(view != null) {
            String tag = target.tag;
            AdapterView.OnItemClickListener current = view.getOnItemClickListener();
            boolean wrapped = current instanceof ItemClickTrackingListener && ((ItemClickTrackingListener)current).wrapped ? true : false;
            HashSet attached = this.attachedIds;
            if(!attached.contains(tag) && !wrapped) {
                ItemClickTrackingListener listener = null;
                if(!CrashReporter.disabledClasses.contains(ClickTrackingFlag.class)) {
                    try {
                        listener = new ItemClickTrackingListener();
                        listener.rule = rule;
                        listener.targetRef = new WeakReference(view);
                        listener.rootRef = new WeakReference(root);
                        listener.originalListener = view.getOnItemClickListener();
                        listener.wrapped = true;
                    }
                    catch(Throwable e) {
                        CrashReporter.record(ClickTrackingFlag.class, e);
                        listener = null;
                    }
                }

                if(listener != null) {
                    view.setOnItemClickListener(listener);
                }
                attached.add(tag);
            }
        }
    }

    /**
     * Same flow as attachClickListener for touch listeners, gated by TouchTrackingFlag; the
     * wrapper receives the rule, root and view through its constructor.
     */
    public final void attachTouchListener(ViewTarget target, View root, TrackRule rule) {
        View view = target.getViewRef();
        if(view != null) {
            String tag = target.tag;
            View.OnTouchListener current = ViewListenerAccess.getTouchListener(view);
            boolean wrapped = current instanceof TouchTrackingListener && ((TouchTrackingListener)current).wrapped ? true : false;
            HashSet attached = this.attachedIds;
            if(!attached.contains(tag) && !wrapped) {
                TouchTrackingListener listener = null;
                if(!CrashReporter.disabledClasses.contains(TouchTrackingFlag.class)) {
                    try {
                        listener = new TouchTrackingListener(rule, root, view);
                    }
                    catch(Throwable e) {
                        CrashReporter.record(TouchTrackingFlag.class, e);
                        listener = null;
                    }
                }

                if(listener != null) {
                    view.setOnTouchListener(listener);
                }
                attached.add(tag);
            }
        }
    }

    /**
     * For each rule, collects matching targets under the root and gives each target a single kind
     * of tracking listener.
     */
    public final void scanAndAttach() {
        ArrayList rules = this.rules;
        if(rules != null) {
            Reference viewRef = this.viewRef;
            if(viewRef.get() != null) {
                int ruleCount = rules.size();
                for(int i = 0; i < ruleCount; ++i) {
                    TrackRule rule = (TrackRule) rules.get(i);
                    // The root is read again for every rule because the weak reference can be
                    // cleared while the loop runs.
                    View root = (View) viewRef.get();
                    if(rule == null) {
                        continue;
                    }

                    String ruleScreen = rule.screenName;
                    if(root == null) {
                        continue;
                    }

                    String screenName = this.screenName;
                    // A rule with an empty screen name applies to every screen; otherwise it must
                    // equal this tracker's screenName.
                    if(ruleScreen.length() != 0 && !ruleScreen.equals(screenName)) {
                        continue;
                    }

                    List selectors = Collections.unmodifiableList(rule.selectors);
                    selectors.getClass();
                    // Rules with more than 25 selectors are skipped without a search.
                    if(selectors.size() > 25) {
                        continue;
                    }

                    ArrayList targets = ViewFinder.find(root, selectors, 0, -1, screenName);
                    int targetCount = targets.size();
                    for(int j = 0; j < targetCount; ++j) {
                        ViewTarget target = (ViewTarget) targets.get(j);
                        try {
                            View view = target.getViewRef();
                            if(view == null) {
                                continue;
                            }

                            View parent = ViewListenerAccess.getParentView(view);
                            // Targets with no parent, or whose parent isSameTarget rejects, get a
                            // click or item-click listener; when the parent exists and
                            // isSameTarget accepts it, the target gets a touch listener instead.
                            if(parent == null || !ViewListenerAccess.helper.isSameTarget(view, parent)) {
                                // React Native views are left alone
                                if(StringsKt.startsWith(view.getClass().getName(), "com.facebook.react", false)) {
                                    continue;
                                }

                                if(view instanceof AdapterView) {
                                    // AdapterViews other than ListView receive no listener at all.
                                    if(!(view instanceof ListView)) {
                                        continue;
                                    }

                                    this.attachItemClickListener(target, root, rule);
                                }
                                else {
                                    this.attachClickListener(target, root, rule);
                                }

                                continue;
                            }

                            this.attachTouchListener(target, root, rule);
                        }
                        catch(Exception e) {
                            if(CrashReporter.disabledClasses.contains(ViewTrackingFlag.class)) {
                                continue;
                            }

                            SdkContext context = SdkContext.instance;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rescanning on every layout pass is cheap for views already handled, because their tags are
     * skipped.
     */
    @Override
    public final void onGlobalLayout() {
        this.scanAndAttach();
    }

    @Override
    public final void onScrollChanged() {
        this.scanAndAttach();
    }

    @Override
    public final void run() {
        // Nothing runs while this tracker instance is listed in disabledClasses.
        if(CrashReporter.disabledClasses.contains(this)) {
            return;
        }

        try {
            // With no config, rules stay null and no observer listeners are registered.
            RemoteConfig config = RemoteConfigStore.load(SdkContext.current());
            if(config == null) {
                return;
            }

            // A disabled config leaves rules and the observer untouched.
            if(config.enabled) {
                JSONArray ruleArray = config.rules;
                ArrayList parsed = new ArrayList();
                if(ruleArray != null) {
                    // The try wraps the whole loop, so a bad item stops parsing at that item; the
                    // rules parsed before it are still kept.
                    try {
                        int length = ruleArray.length();
                        for(int i = 0; i < length; ++i) {
                            JSONObject item = ruleArray.getJSONObject(i);
                            item.getClass();
                            parsed.add(ViewEventParser.parse(item));
                        }
                    }
                    catch(JSONException e) {
                    }
                    catch(IllegalArgumentException e) {
                    }
                }

                // The rules are replaced even when the parsed list is empty.
                this.rules = parsed;
                View view = ((View)this.viewRef.get());
                if(view == null) {
                    return;
                }

                ViewTreeObserver observer = view.getViewTreeObserver();
                // Listeners are added only to a live observer, since adding to a dead
                // ViewTreeObserver throws IllegalStateException.
                if(observer.isAlive()) {
                    observer.addOnGlobalLayoutListener(this);
                    observer.addOnScrollChangedListener(this);
                }

                // Scanning right away gives listeners to views that are already laid out, without
                // waiting for the next layout pass.
                this.scanAndAttach();
            }
        }
        catch(Throwable e) {
            // Any Throwable from loading, registering or scanning is recorded under this tracker
            // instead of propagating to the handler.
            CrashReporter.record(this, e);
        }
    }
}
