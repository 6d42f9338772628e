package app.model;

/**
 * One router's default login: brand, type (model), user name and password.
 */
public class RouterItem {
    public String brandName;
    public String type;
    public String username;
    public String password;

    public RouterItem(String brandName, String type, String username, String password) {
        this.brandName = brandName;
        this.type = type;
        this.username = username;
        this.password = password;
    }
}
