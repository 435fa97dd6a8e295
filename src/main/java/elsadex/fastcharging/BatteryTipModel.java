/*
 * Holds one tip's title, body text and drawable resource id; all three fields are public and can
 * be changed after construction.
 */
package elsadex.fastcharging;

public class BatteryTipModel {

    public String title;
    public String content;
    public int resIcon;

    public BatteryTipModel(String title, String content, int resIcon) {
        this.title = title;
        this.content = content;
        this.resIcon = resIcon;
    }
}
