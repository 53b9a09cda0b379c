/*
 * Builds a fixed 100 by 100 level with an open floor block, one placed NPC, and fixed entrance and
 * exit cells, while mob, item and respawn generation do nothing.
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u87f2u5e2bu8389u683cu9732;

public class u5927u8349u539f extends Level {
    {
        color1 = 0x534f3e;
        color2 = 0xb9d661;
    }
    @Override
    public boolean build() {
        setSize(100,100);

        // Rows and columns 2 through 49 become floor, so only a 48 by 48 block is walkable.
        for(int i = 2; i<50; i++){
            for(int j = 2; j<50; j++){
                map[i * width + j] = Terrain.EMPTY;
            }
        }

        placeNpc();

        // With width 100, row 3 column 8 gives index 308.
        int exitLoc = 3 * width + 8;
        entrance = exitLoc;
        map[entrance] = Terrain.ENTRANCE;
        exitLoc = 5 * width + 20;
        exit = exitLoc;
        map[exit] = Terrain.EXIT;
        return true;
    }

    private void placeNpc(){
        Mob npc = new u87f2u5e2bu8389u683cu9732();
        // Row 5 column 37 lies inside the floor block.
        int newLoc = 5*width+37;
        npc.pos = newLoc;
        mobs.add(npc);
    }

    @Override
    public Actor respawner() {return null;}

    @Override
    public Mob createMob() {return null;}

    @Override
    public void createMobs() {}

    @Override
    public void createItems() {}

    @Override
    public String tilesTex() {
        return "tiles_bambooforest.png";
    }

    @Override
    public String waterTex() {
        return "water2.png";
    }
}
