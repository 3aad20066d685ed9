package florist.payment;

/**
 * Only holds the payment data source, so callers use paymentMethodDataSource directly.
 */
public final class PaymentRepository {
    public final PaymentDataSource paymentMethodDataSource;

    public PaymentRepository(final PaymentDataSource paymentMethodDataSource) {
        this.paymentMethodDataSource = paymentMethodDataSource;
    }
}
