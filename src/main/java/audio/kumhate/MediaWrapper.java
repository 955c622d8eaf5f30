/*
 * Holds one media item's title, location, length, album, artist, genre, disc and track numbers.
 * Every field is final and is set once by the constructor, then read back through its getter.
 */
package audio.kumhate;

/**
 * A media item as the sorting comparators see it.
 */
public class MediaWrapper {
    private final String title;
    private final String location;
    private final long length;
    private final String album;
    private final String referenceArtist;
    private final String genre;
    private final int discNumber;
    private final int trackNumber;

    /**
     * Stores each argument as given, with no null or range checks, so a null title or a negative
     * track number comes back unchanged from its getter.
     */
    public MediaWrapper(String title, String location, long length, String album, String referenceArtist,
                        String genre, int discNumber, int trackNumber) {
        this.title = title;
        this.location = location;
        this.length = length;
        this.album = album;
        this.referenceArtist = referenceArtist;
        this.genre = genre;
        this.discNumber = discNumber;
        this.trackNumber = trackNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public long getLength() {
        return length;
    }

    public String getAlbum() {
        return album;
    }

    public String getReferenceArtist() {
        return referenceArtist;
    }

    public String getGenre() {
        return genre;
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public int getTrackNumber() {
        return trackNumber;
    }
}
