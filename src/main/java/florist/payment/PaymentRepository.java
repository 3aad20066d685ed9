package florist.payment;

/**
 * Only holds the payment data source, so callers use dataSource directly.
 */
public final class PaymentRepository {
    public final PaymentDataSource dataSource;

    public PaymentRepository(final PaymentDataSource paymentMethodDataSource) {
        dataSource = paymentMethodDataSource;
    }
}
