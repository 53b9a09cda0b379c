/*
 * Paints a room of at least 10 by 10: a wall border, then a chasm band, then plain floor from two
 * tiles inside the edge. A strip of special floor is drawn inward from a connected door to bridge
 * the chasm. Two to four stones are dropped on random plain-floor cells. Three NPCs are then
 * placed in a row at the centre.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.special;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.BITO;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.泽智莲华;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.bitomachine;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.watabou.utils.Point;
import com.watabou.utils.Random;

import util.AnimationBuilder;

public class SpecialLotusRoom extends SpecialRoom {

    @Override
    public int minWidth() {
        return 10;
    }
    @Override
    public int minHeight() {
        return 10;
    }

    @Override
    public void paint(Level level) {

        Painter.fill( level, this, Terrain.WALL );
        Painter.fill( level, this, 1, Terrain.CHASM );
        // Draws two tiles of EMPTY_SP inward from the chosen door, across the chasm band, so the
        // inner floor can be reached.
        Painter.drawInside( level, this, AnimationBuilder.pickValue(connected), 2, Terrain.EMPTY_SP  );
        Painter.fill( level, this, 2, Terrain.EMPTY );
        //scatter a few runestones on the floor
        int itemcou = Random.NormalIntRange(2, 4);
        for (int i=0; i < itemcou; i++) {
            //keep trying until the picked spot is plain floor
            int pos;
            do {
                pos =level.pointToCell(random(1));
            } while (level.map[pos] !=Terrain.EMPTY);
            // Uses the level's prize runestone when there is one, and otherwise draws a random
            // stone.
            Item item = level.findPrizeItem(Runestone.class);
            if (item == null) {
                item = Generator.random(Generator.Category.STONE);
            }
            level.drop(item, pos);
        }
        Door door = AnimationBuilder.pickValue(connected);

        Point middle = center();
        int x = middle.x;
        int y = middle.y;
        int refine1 = level.width();
        Mob clone = new 泽智莲华();
        // Cell index one tile right of centre. For example, with centre (12, 8) and width 32, this
        // gives 8*32 + 12 + 1 = 269. BITO at 267 sits left of centre, bitomachine at 268 sits on
        // centre, and 泽智莲华 sits at 269.
        int las = y *refine1 + x + 1;
        clone.pos = las;
        level.mobs.add( clone );
        Mob bito = new BITO();
        bito.pos = las - 2;
        level.mobs.add( bito );
        Mob machine = new bitomachine();
        machine.pos = las - 1;
        level.mobs.add( machine );
    }
}
