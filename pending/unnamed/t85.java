package unnamed;

import java.util.Map;

public final class t85 extends r85 {
    public final int x;
    public t85(int i, wi2 response, Map map) {
        super(KeyBuilder.concat(i, "Response code: "), response, 2004);
        this.x = i;
    }
}
