// Stand-in for GeckoLib 3 (stubs/): an ARGB colour.
package software.bernie.geckolib3.core.util;

public record Color(int getColor) {
    public static final Color WHITE = new Color(0xFFFFFFFF);
}
