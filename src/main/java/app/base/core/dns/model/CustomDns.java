package app.base.core.dns.model;

/**
 * A row of the custom DNS table: its id, name and two addresses.
 */
public class CustomDns {
    public long id;
    public String name;
    public String address;
    public String address2;
}
