/*
 * A bolt-action gun whose magazine count 子弹 (0 to 5) and flag 拉销 (0 or 1) control both loading and
 * firing. The 拉销 action sets the flag. The 装弹 action then moves one Bullet item from the backpack
 * into the magazine and clears the flag, so every loaded round needs its own 拉销 step first. Each
 * hero hit spends one round through proc, which adds cripple, smoke and random extras. RCH is set
 * to 20 while rounds remain and to 0 when the magazine is empty, and both counters are saved in
 * the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.Bullet;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class BoltActionGun extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG78;

        tier = 3;

        bones = false;
        defaultAction = "装弹";
        // A new gun starts with 5 rounds and 拉销 cleared, so it can hit five times before the first
        // reload.
        子弹=5;
        拉销=0;
        RCH=20;
        ACC=2.555F;
        DLY=1.0f;
    }
    /**
     * Rounds currently loaded: the 装弹 action caps it at 5, and each hero hit that finds it above
     * zero lowers it by one.
     */
    public int 子弹;
    /**
     * Set to 1 by the 拉销 action and back to 0 only by a successful load; while it is 0, 装弹 just
     * warns.
     */
    public int 拉销;

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("装弹");
        actions.add("拉销");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        // Costs one turn and enables loading, and it sets the flag even when the magazine is
        // already full.
        if (action.equals("拉销")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            拉销=1;

        }
        if (action.equals("装弹")) {
            // Without 拉销 the load is refused with a warning and a sound, and no turn is spent.
            if (拉销 == 0){
                GLog.w(Messages.get(this, "没拉销"));
                //发出不悦的音效
                Sample.INSTANCE.play("snd_bones.mp3", 1);
            }
            if (拉销 == 1){

                // Once 拉销 is 1, the turn is spent even if nothing is loaded, for example with no
                // Bullet in belongings or with 5 rounds already in.
                hero.spend(1f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                if (Dungeon.hero.belongings.getItem(Bullet.class)==null){
                    GLog.w(Messages.get(this, "没有子弹"));
                }
                Bullet bullets = Dungeon.hero.belongings.getItem(Bullet.class);
                if (bullets!=null) {
                    if (bullets.quantity / 1 > 0) {
                        // When the magazine is full nothing is consumed and 拉销 stays 1, so the
                        // next 装弹 can retry without another 拉销.
                        if (子弹 >= 5) {
                            GLog.w(Messages.get(this, "子弹已满"));
                        }
                        // Loads one round per action: with 子弹 at 3 it becomes 4, 拉销 returns to 0,
                        // and another 拉销 is needed before the next round.
                        if (子弹 < 5) {
                            Bag backpack = hero.belongings.backpack;
                            Bullet bullet = Dungeon.hero.belongings.getItem(Bullet.class);
                            bullet.detach(backpack);
                            子弹++;
                            // Restores the RCH that an empty magazine set to 0.
                            RCH=20;
                            Sample.INSTANCE.play("snd_burning.mp3", 1);
                            Sample.INSTANCE.play("snd_bones.mp3", 1);
                            GLog.w(Messages.get(this, "装子弹"));
                            拉销=0;

                        }
                    }
                }
            }
        }
    }

    @Override
    public int max(int lvl) {
        // Level 0 rolls up to 25 and level 2 up to 33.
        return  4*lvl + 25;
    }

    @Override
    public int min(int lvl) {
        // Level 0 deals at least 7 and level 2 at least 11.
        return  2*lvl + 7;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        if (Dungeon.hero == attacker) {
            // Firing empty replaces the rolled damage with level + 3, for example 5 at level 2,
            // and skips every loaded-shot effect below.
            if (子弹 == 0) {
                RCH= 0;
                GLog.w(Messages.get(this, "没子弹"));
                Sample.INSTANCE.play("snd_bones.mp3", 1);
                damage = 0 * damage + level * 1 + 3;
            }
            // Each loaded shot cripples for 2 turns and seeds smoke at the hero's cell.
            // Random.Int(5) == 0 gives a one-in-five chance to drop a new Bullet via doDrop on the
            // hero, and Random.Int(20) == 0 a one-in-twenty chance to double the damage.
            if (子弹 > 0) {
                Buff.prolong( defender, Cripple.class, 2 );
                GameScene.add(Blob.seed(Dungeon.hero.pos, 1, SmokeScreen.class));
                Sample.INSTANCE.play("snd_puff.mp3", 1f);
                if (Random.Int(5) == 0) {
                    Level level = Dungeon.level;
                    new Bullet().doDrop(Dungeon.hero);

                }
                if (Random.Int(20) == 0) {
                    defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 25);
                    GLog.w(Messages.get(this, "暴击"));
                    damage *= 2;
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                }
            }

            // This == 1 test must stay ahead of the > 1 test: with 2 rounds the > 1 branch leaves
            // 1, and if the order were swapped the == 1 branch would spend a second round on the
            // same hit. The last round also drops RCH to 0.
            if (子弹 == 1) {
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                    Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                    子弹--;
                    RCH= 0;
                }
            if (子弹 > 1) {
                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                子弹--;
                RCH = 20;
            }
        }
            // Any other wielder cripples for 2 turns on every hit, without using or needing
            // rounds.
            if (Dungeon.hero != attacker) {
                Buff.prolong( defender, Cripple.class, 2 );
                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
                Sample.INSTANCE.play("snd_explosion.mp3", 1f);
            }
            return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        // Shows the loaded count out of 5, for example 3/5.
        return Messages.format( "%d/%d",
                子弹,
                5);
    }

    private static final String BULLETS = "子弹";
    private static final String BOLTPULLED = "拉销";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( BULLETS, 子弹 );
        bundle.put(BOLTPULLED,拉销);
        // Saving also resyncs RCH from the count: 0 when empty, 20 otherwise.
        if (子弹 == 0){RCH= 0;}
        if (子弹 > 0){RCH= 20;}
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        拉销=bundle.data.optInt(BOLTPULLED);
        子弹 = bundle.data.optInt( BULLETS );
        // The same resync runs after loading, so RCH matches the restored 子弹.
        if (子弹 == 0){RCH= 0;}
        if (子弹 > 0){RCH= 20;}
    }

    @Override
    public boolean reset_2() {
    return true;
    }
}
