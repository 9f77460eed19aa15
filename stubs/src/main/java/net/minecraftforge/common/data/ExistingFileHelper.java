// Stand-in for Forge 40 (stubs/): checks that referenced resources exist (the stand-in's providers reference none).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
