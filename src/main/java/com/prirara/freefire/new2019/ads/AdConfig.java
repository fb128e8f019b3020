package com.prirara.freefire.new2019.ads;

/**
 * Holds ad unit IDs and ranks for AdBanner; unset fields stay null or 0.
 */
public class AdConfig {
    public String adMobIDBanner;

    public String fbIDBanner;

    public String saIDBanner;

    public String adMobIDInterstitial;

    public String fbIDInterstitial;

    public String saIDInterstitial;

    public String adMobTestDeviceHash;

    public String fbTestDeviceHash;

    /**
     * đại diện cho thứ tự xuất hiện của quảng cáo admob trong quảng cáo ban
     */
    public int orderAdMob;
    /**
     * Same ranking rule as orderAdMob; use AdOrder values.
     */
    public int orderFacebookAd;
    public int orderStartAppAd;

    /*
     * ví dụ nếu ban muốn quảng cáo admob xuất hiện đầu tiên
     * : gán nó bằng 1.
     * khi gán một số cho mỗi Id quảng cáo khác đi thì tự hiểu số càng nhỏ sẽ xuất hiện đầu
     */

    /**
     * The network ranked first (lowest order) among those given a unit id, as {name, unit id};
     * null when none is.
     */
    String[] firstNetwork(String adMobId, String fbId, String saId) {
        String[][] networks = {{"AdMob", adMobId}, {"Audience Network", fbId}, {"StartApp", saId}};
        int[] orders = {orderAdMob, orderFacebookAd, orderStartAppAd};
        String[] first = null;
        int firstOrder = 0;
        for (int i = 0; i < networks.length; i++) {
            String id = networks[i][1];
            if (id != null && !id.isEmpty() && (first == null || orders[i] < firstOrder)) {
                first = networks[i];
                firstOrder = orders[i];
            }
        }
        return first;
    }
}
