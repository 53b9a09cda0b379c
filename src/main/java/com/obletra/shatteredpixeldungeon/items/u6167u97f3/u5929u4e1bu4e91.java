/*
 * A tier 1 melee weapon that levels itself through use: hits on depths other than 1 and 50 raise
 * the up counter, and proc turns that count into level before deferring to MeleeWeapon. up is
 * saved under the bundle key "up", and defense, strength requirement and maximum damage all scale
 * with level.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class u5929u4e1bu4e91 extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG1;
        tier = 1;
        DLY = 0.97499996f;
        defaultAction = "DROP";
        bones = false;

        up=0;
        上限 = -1;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.remove("RF");
        actions.remove("amalgamation");
        return actions;
    }

    @Override
    public boolean isUpgradable() {
        return true;
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );

        // optInt gives 0 when the key is absent, so a bundle without it restores up as 0.
        up = bundle.data.optInt("up");
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );

        bundle.put("up", up);
    }



    @Override
    public int defenseFactor( Char owner ) {
        // Integer division: levels 0 to 20 give 0 defense, and level 21 gives 1.
        return 00 + level / 21;
    }

    @Override
    public int STRReq(int lvl) {
        // For example, level 12 gives 12/5 = 2.
        return 00 + lvl / 5;
    }



    @Override
    public int max(int lvl) {
        return  1*lvl + 1;
    }

    public int up;


    @Override
    public int proc(Char attacker, Char defender, int damage) {

        // Hits on depth 1 or 50 leave up and level unchanged; super.proc still runs for them.
        if (Dungeon.depth == 1 || Dungeon.depth == 50) {


        } else {

            up ++;
            // From level 1 on, the 4*level+2 threshold is below 10*level, so level rises to at least up/10
            // once up passes 2. For example, 25 counted hits give level 2.
            if (up > level * 4 + 2) {
                // At level 0 the threshold is 2, but up/10 stays 0 until the tenth counted hit,
                // which raises level to 1.
                level = Math.max(level, up / 10);
            }
            level = 00 + level / 1;
            if (up > level/8) {
                up = up;
            }


        }


        return  super.proc(attacker, defender, damage);

    }

    @Override
    public String status() {
        return this.quantity != 1 ? Integer.toString(this.quantity) : null;
    }



    @Override
    public int price() {
        return 00;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing( 0xFFFFFF, 5 );
    }
}
