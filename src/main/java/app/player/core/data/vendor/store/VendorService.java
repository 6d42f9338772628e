package app.player.core.data.vendor.store;

/**
 * The access-point vendor lookup, registered in AppServices.
 */
public final class VendorService {
}
