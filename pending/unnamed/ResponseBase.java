package unnamed;

public class ResponseBase extends SplitInsetsRule {
    public ResponseBase() {
    }

    public ResponseBase(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
    }
}
