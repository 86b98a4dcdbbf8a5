// Stand-in for the Bukkit API: a block's position.
package org.bukkit;

public class Location {

    private final int x, y, z;

    public Location(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        // Bukkit's Location also prints world, pitch and yaw.
        return x + "," + y + "," + z;
    }
}
