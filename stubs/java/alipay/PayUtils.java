package alipay;

import android.app.Activity;

/**
 * Stand-in for the Alipay / WeChat pay helper: no pay service here; it never reports a paid
 * order, every result it hands on is a failure.
 */
public class PayUtils {

    /** Pay styles of WeChat pay and of Alipay, as the pay screens number them. */
    private static final int PAY_STYLE_WX = 2;

    private static final int PAY_STYLE_ALI = 1;

    private final PayCompleteListener listener;

    public PayUtils(Activity activity, PayCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Handles a WeChat pay callback that was stored for this screen. Nothing here can confirm a
     * payment, so it is reported as not paid.
     */
    public void wxCode(String callback) {
        listener.PayFailure(PAY_STYLE_WX, new PayResult("4000", "order not paid"));
    }

    /**
     * Asks Alipay to pay an order. There is no Alipay here, so the order is reported as not paid.
     */
    public void aliPay(String orderInfo) {
        listener.PayFailure(PAY_STYLE_ALI, new PayResult("4000", "order not paid"));
    }

    public interface PayCompleteListener {

        void PayValidate(int payStyle, String info);

        void PaySuccess(int payStyle);

        void PayFailure(int payStyle, PayResult payResult);

        void getAlipayOpenId(String authCode);
    }
}
