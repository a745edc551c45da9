package unnamed;

// Represents a single trail/step of the hero
public final class TrailPoint {
    // Pixel coordinates of this point
    private int[] coords = new int[2];

    public TrailPoint(final int x, final int y) {
        this.coords[0] = x;
        this.coords[1] = y;
    }

    // Return coordinates as int array
    public final int[] getCoords() {
        // Returns the stored array itself; Hero keeps it as lastTrailPoint.
        return this.coords;
    }
}
