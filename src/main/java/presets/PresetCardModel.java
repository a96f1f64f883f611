package presets;

/** A preset card shown with an image; its key names the preference value whose change reloads the card's image. */
public final class PresetCardModel {
    private final String key;

    public PresetCardModel(String key) {
        this.key = key;
    }

    /** The preference key of this card. */
    public String getKey() {
        return key;
    }
}
