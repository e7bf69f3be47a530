package datamanager.model.customer;

/**
 * Response of the customer info update; only its arrival is used.
 */
public class UpdatedCustomer {
}
