/*
 * Android helpers for contexts and tooltips. getSafeAppContext returns the application context
 * adjusted to match the given context's device id on API 34+ and its attribution tag on API 30+.
 * setTooltipText uses the platform tooltip on API 26+ and a TooltipPopup fallback on older
 * releases.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

public abstract class ViewTooltips {
   // Application context that keeps the device id and attribution tag of the given context
   public static Context getSafeAppContext(Context context) {
      // Each adjustment creates a derived context only when the values differ. Otherwise the plain
      // application context is returned.
      Context appContext = context.getApplicationContext();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         int deviceId = ActivityOptionsHelper.getDeviceId(context);
         if (deviceId != ActivityOptionsHelper.getDeviceId(appContext)) {
            appContext = ActivityOptionsHelper.createDeviceContext(appContext, deviceId);
         }
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         String attributionTag = ContextLocaleHelper.getAttributionTag(context);
         if (!Objects.equals(attributionTag, ContextLocaleHelper.getAttributionTag(appContext))) {
            appContext = ContextLocaleHelper.withAttributionTag(appContext, attributionTag);
         }
      }

      return appContext;
   }

   public static void setTooltipText(View view, CharSequence tooltipText) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         TooltipHelper.setTooltip(view, tooltipText);
      } else {
         // A pending popup for this same view is cleared first, so the old text cannot still
         // appear.
         TooltipPopup pending = TooltipPopup.pendingPopup;
         if (pending != null && pending.anchor == view) {
            TooltipPopup.setPendingPopup(null);
         }

         // Null or empty text removes the tooltip. It hides this view's active popup and clears
         // the view's long-click and hover listeners, including any unrelated ones set on the
         // view.
         if (TextUtils.isEmpty(tooltipText)) {
            TooltipPopup active = TooltipPopup.activePopup;
            if (active != null && active.anchor == view) {
               active.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            // The new popup is not stored here.
            new TooltipPopup(view, tooltipText);
         }
      }
   }
}
