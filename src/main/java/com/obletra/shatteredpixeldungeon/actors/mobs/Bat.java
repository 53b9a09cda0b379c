/*
 * A fast, flying mob with 55 HP, 18–23 damage and 1–15 damage reduction. It has a 60.43% chance of
 * FrostBomb loot and always drops an IceBlock when it dies. Its hits on the hero can freeze
 * backpack items. It handles that before passing the untouched damage to the parent's attackProc.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.FrostBomb;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IceBlock;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.BatSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class Bat extends 怪物 {
    
    {
        spriteClass = BatSprite.class;
        
        baseSpeed = 2f;
        
        HT = 55;
        HP = HT;
        defenseSkill = 25;
        
        EXP = 7;

        flying = true;

        loot = new FrostBomb();
        // The chance is applied to the FrostBomb loot only. The IceBlock drop in die does not
        // depend on it.
        lootChance = 0.6043f;
    }
    
    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 18, 23 );
    }
    
    @Override
    public int attackSkill( Char target ) {
        return 20;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(1, 15);
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        // Only hits on the hero can freeze items. Hits on other characters go straight to the
        // parent.
        if (enemy == Dungeon.hero) {
            Hero hero = Dungeon.hero;
            Item item = hero.belongings.getItem(Item.class );
            if (item != null) {
                // A 1-in-5 roll per hit. When it passes, the shatter sound plays even if no item
                // freezes afterward.
                if (Random.Int(5) == 0) {
                    Sample.INSTANCE.play("snd_shatter.mp3", 1.0f);
                    for (Item i2 : hero.belongings.backpack) {
                        if (i2 instanceof Item) {
                            // Items already frozen are skipped. Each other backpack item gets its
                            // own 1-in-20 roll, so any given item freezes on about 1/5 × 1/20 = 1%
                            // of hits on the hero.
                            if (!i2.freeze && Random.Int(20) == 0) {
                                i2.Freeze();
                                GLog.w( Messages.get(this, "冰冻", i2) );
                            }
                        }
                    }
                }
            }
        }

        // The damage reaches the parent unchanged, so freezing never changes how much this hit
        // deals.
        return super.attackProc( enemy, damage );
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        // IceBlock drops on every death, apart from the FrostBomb loot chance.
        Dungeon.level.drop(new IceBlock(), pos).sprite.drop();
    }
}
