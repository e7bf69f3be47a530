package datamanager.model.customer;

/**
 * One entry of a create-customer response's "missing_rules"; its content is not read.
 */
public class MissingRule {
}
