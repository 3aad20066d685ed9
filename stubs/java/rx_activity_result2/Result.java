// Stand-in for RxActivityResult's Result (package rx_activity_result2; not served by any
// registry). What came back from the started activity: its result code and data Intent. T is the
// type of the activity or fragment that started it (it is not kept).
package rx_activity_result2;

import android.content.Intent;

public class Result<T> {
    private final int resultCode;
    private final Intent data;

    Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent data() {
        return data;
    }
}
