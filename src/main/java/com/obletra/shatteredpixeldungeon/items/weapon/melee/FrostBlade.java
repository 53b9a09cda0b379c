/*
 * Defines a weapon that builds up to 5 frost stacks (冰冻). A stack is gained when actproc runs
 * while the freeze flag is set, and that run clears the flag. With stacks, hits on an already
 * chilled enemy deal extra damage and apply Frost, and blocked damage is capped at 10. Each
 * actproc also seeds a u66b4u96ea blob at the hero's cell. Stacks are saved and restored with the
 * item.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class FrostBlade extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG671;

        tier = 9;
        defaultAction = "DROP";
    }


    /**
     * The stack count runs from 0 to 5 and is used by proc, blockproc, price and status.
     */
    public int 冰冻 = 0;

    @Override
    public int max(int lvl) {
        return  1;
    }

    @Override
    public int min(int lvl) {
        return 1;
    }

    @Override

    public int STRReq(int lvl) {
        return 10;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage ){


    // Chill is checked before it is applied below, so the first hit only chills and the bonus
    // starts from the next hit. Level 2 with 3 stacks adds 2*5+5+3*10 = 45 damage, with the
    // defender as the source.
    if(冰冻 > 0 &&  defender.buff(Chill.class)!= null) {
        defender.damage(level * 5 + 5 + 冰冻 * 10, defender);
        Buff.affect(defender,Frost.class);
    }
        // Every hit, stacked or not, applies 5 of Chill.
        Buff.affect( defender, Chill.class, 5 );
        return super.proc(attacker,defender,damage);
    }

    @Override
    public boolean actproc()     {

        // Each call with freeze set uses up the flag to add one stack. At 5 stacks the flag is
        // left set.
        if (freeze && 冰冻 < 5) {
            freeze = false;
            冰冻++;
        }
        Hero hero = Dungeon.hero;
        // The amount seeded scales with depth, giving 90 at depth 3.
        GameScene.add(Blob.seed(hero.pos, Dungeon.depth * 30, u66b4u96ea.class));
        hero.ready = false;
        return super.actproc();
    }

    @Override
    public int blockproc(Char attacker, Char defender,int dmg) {
        super.blockproc(attacker,defender,dmg);
        // With any stacks, the amount is capped at 10, so 25 incoming becomes 10 and 7 stays 7.
        return 冰冻> 0? Math.min(dmg, 10 ) :dmg;
    }
    @Override
    public int price() {


        // This uses the same formula as the proc bonus: level 1 with 2 stacks gives 5+5+20 = 30.
        return  level * 5 + 5 + 冰冻 * 10;
    }
    private static final String FROST_STACKS = "冰冻";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle(bundle);
        bundle.put( FROST_STACKS, 冰冻 );
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle(bundle);
        // The stack count is read back from the same key it was saved under in storeInBundle.
        冰冻 = bundle.getInt( FROST_STACKS);
    }

    @Override
    public String status() {

        // This shows the current stacks out of the fixed cap of 5, e.g. "3/5".
        return Messages.format( "%d/%d", 冰冻, 5 );

    }

}
