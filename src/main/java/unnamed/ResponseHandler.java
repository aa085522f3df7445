package unnamed;

import android.text.TextUtils;

import com.dorvimex.mvvm.http.BaseResponse;

public class ResponseHandler {

    /**
     * A reply whose code is not ok: its message is shown when showToast is set, and logged.
     */
    public static void responseFail(BaseResponse<?> response, boolean showToast) {
        if (showToast && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtils.showShort(response.getMsg());
        }
        LogUtils.e("request failed: " + response.getMsg());
    }

    public static void responseThrowable(Throwable throwable) {
        LogUtils.e("request error: " + throwable);
    }
}
