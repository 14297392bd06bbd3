package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How a text field is edited, as the framework sends it with "TextInput.setClient".
 */
public final class InputConfiguration {
    public final boolean obscureText;
    public final boolean autocorrect;
    public final boolean enableSuggestions;
    public final String textCapitalization;
    public final InputType inputType;
    public final String inputAction;
    public final String actionLabel;

    public InputConfiguration(boolean obscureText, boolean autocorrect, boolean enableSuggestions, String textCapitalization,
            InputType inputType, String inputAction, String actionLabel) {
        this.obscureText = obscureText;
        this.autocorrect = autocorrect;
        this.enableSuggestions = enableSuggestions;
        this.textCapitalization = textCapitalization;
        this.inputType = inputType;
        this.inputAction = inputAction;
        this.actionLabel = actionLabel;
    }

    /** Throws NoSuchFieldException when the input type's name is unknown. */
    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        JSONObject type = json.getJSONObject("inputType");
        InputType inputType = new InputType(InputKind.fromValue(type.getString("name")),
                type.optBoolean("signed", false), type.optBoolean("decimal", false));
        return new InputConfiguration(json.optBoolean("obscureText"), json.optBoolean("autocorrect", true),
                json.optBoolean("enableSuggestions"), json.optString("textCapitalization", null), inputType,
                json.optString("inputAction", null), json.isNull("actionLabel") ? null : json.optString("actionLabel", null));
    }

    /** The keyboard kind, and for numbers whether a sign and a decimal point are allowed. */
    public static final class InputType {
        public final InputKind kind;
        public final boolean signed;
        public final boolean decimal;

        public InputType(InputKind kind, boolean signed, boolean decimal) {
            this.kind = kind;
            this.signed = signed;
            this.decimal = decimal;
        }
    }
}
