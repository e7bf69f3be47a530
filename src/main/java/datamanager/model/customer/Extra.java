package datamanager.model.customer;

/**
 * The "extra" object of a create-customer response; its content is not read.
 */
public class Extra {
}
