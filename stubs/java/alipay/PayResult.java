package alipay;

/**
 * Stand-in for the Alipay pay result: the status code and message of a payment that did not go
 * through.
 */
public class PayResult {

    private final String resultStatus;
    private final String memo;

    public PayResult(String resultStatus, String memo) {
        this.resultStatus = resultStatus;
        this.memo = memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "}";
    }
}
