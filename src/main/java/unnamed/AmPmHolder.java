package unnamed;

import kotlinx.datetime.format.AmPmMarker;

/**
 * Holds the AM/PM marker of a time being parsed or formatted.
 */
public interface AmPmHolder {
    AmPmMarker getAmPm();

    void setAmPm(AmPmMarker amPm);
}
