package cn.rennolor.module_ad;

/**
 * The ad providers the module knows; type is the provider's key in the SDK's ratio map.
 */
public enum AdProviderType {
    GDT("gdt"),
    BAIDU("baidu"),
    CSJ("csj");

    public final String type;

    AdProviderType(String type) {
        this.type = type;
    }
}
