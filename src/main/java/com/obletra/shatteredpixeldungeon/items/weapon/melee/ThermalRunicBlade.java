/*
 * A tier-4 runic blade with a heat counter, Thermergy, that sets the target burning on every
 * eleventh hit. Every hit also cripples the target and has a one-in-five chance of double damage.
 * Rolling damage for a hero grants Recharging when none is active. The RF action detaches the
 * whole blade for a stack of 碎片 sized by level and tier, and Thermergy is saved and restored
 * alongside the parent's state.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class ThermalRunicBlade extends RunicBlade   {


    public ThermalRunicBlade() {
        super(0);
        image = ItemSpriteSheet.DG275;
        tier = 4;
        defaultAction = "DROP";
        // Thermergy is also zeroed by its field initializer, which runs before this constructor
        // body.
        Thermergy = 0;
        hitsToKnow = 5;
        bones = false;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Defense bonus is 11 plus 4 per level, e.g. 23 at level 3.
        return (11 + 4*( level));
    }

    /**
     * Same curve as ShieldBlade but from a base of 16: level 6 gives (7-1)/2 = 3, so a requirement
     * of 13.
     */
    @Override
    public int STRReq(int lvl) {
        lvl = Math.max(0, lvl);
        //strength req decreases at +1,+3,+6,+10,etc.
        return 16
                - (int)(Math.sqrt(8 * lvl + 1) - 1) / 2;
    }

    @Override
    public int damageRoll(Char owner) {
        // Recharging is granted for 4 turns only to a hero without an active Recharging buff.
        if(owner instanceof Hero&&owner.buffs(Recharging.class).isEmpty()){
            Buff.prolong(owner,Recharging.class,4f);
        }
        return  super.damageRoll(owner);
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);



        // Nothing below runs when the inherited freeze or shatter flag is set.
        if (freeze|| shatter )return;
        if (action.equals("RF")) {
            // Costs six turns and plays the operate animation before the inventory changes.
            hero.spend(6f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // breaks the blade down into shards
            detachAll(hero.belongings.backpack);
            GLog.w(Messages.get(this,"成功翻倍"));
            // 碎片 count is level*7*15 + tier*9: level 2, tier 4 gives 210+36 = 246. info() shows
            // the same formula; keep the two in step.
            new 碎片().identify().quantity(level*7*15+tier*9).doDrop(Dungeon.hero);
            Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
        }
    }

    private static final String THERMENERGY = "Thermergy"; //0~10

    public int Thermergy=0;
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Counting from 0, hits one to ten raise Thermergy to 10. The eleventh hit makes it 11,
        // which resets it to 0 and sets Burning with 30 left.
        Thermergy ++;
        if (Thermergy > 10) {
            Thermergy = 0;
            Buff.affect(defender,Burning.class).left=30f;
        }
        // Cripple is prolonged by 2 on every hit, whatever the counter.
        Buff.prolong(defender, Cripple.class, 2f);
        // Random.Int(5) returns 0 to 4, so one hit in five doubles the damage passed to the parent
        // proc, e.g. 12 becomes 24.
        if (Random.Int(5) == 0) {
            defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 25);
           GLog.w(Messages.get(this,"暴击"));
            damage*=2;
        }

        return super.proc(attacker, defender, damage);
    }

    @Override
    public boolean reset_2() {
        return true;
    }

    @Override
    public String info() {

        // Starts from the description and appends the stat, strength, augment, enchantment and
        // curse sections, each after a blank line.
        String info = desc();

        if (levelKnown) {
            // With the level known, the full stat line also carries the 碎片 count that the RF
            // action would drop.
            info += "\n\n" + Messages.get(MeleeWeapon.class,"stats_known", tier,
                    augment.damageFactor(min (level)),
                    augment.damageFactor(max (level)),
                   STRReq(level),
                    crazydiamond,
                    defenseFactor(Dungeon.hero),
                    reachFactor(Dungeon.hero),
                    灵魂,
                    攻击次数,
                    level*7*15+tier*9,
                    上限+5);
            // Strength shortfall or surplus is measured against the requirement at the current
            // level; equal strength adds nothing.
            if (STRReq(level) > Dungeon.hero.STR()) {
                info += " " + Messages.get(Weapon.class,"too_heavy");
            } else if (Dungeon.hero.STR() > STRReq(level)) {
                info += " " + Messages.get(Weapon.class,"excess_str", Dungeon.hero.STR() - STRReq(level));
            }
        } else {
            // With the level unknown, stats are shown for level 0 along with hitsToKnow.
            info += "\n\n" + Messages.get(MeleeWeapon.class,"stats_unknown", tier, tier, max( 0), STRReq(0),crazydiamond,hitsToKnow);
            if (STRReq(0) > Dungeon.hero.STR()) {
                info += " " + Messages.get(MeleeWeapon.class,"probably_too_heavy");
            }
        }

        String statsInfo = Messages.get(this, "stats_desc");
        // An empty stats_desc message adds no section.
        if (!statsInfo.equals(""))
        {info += "\n\n" + statsInfo;}

        // NONE adds no text.
        switch (augment) {
            case SPEED:
                info += "\n\n" + Messages.get(Weapon.class,"faster" );
                break;
            case DAMAGE:
                info += "\n\n" + Messages.get(Weapon.class,"stronger" );
                break;
            case NONE:
        }

        // An enchantment is listed when it is not a curse, or once curse status is known.
        if (enchantment != null && (cursedKnown || !enchantment.curse())){
            info += "\n\n" + Messages.get( Weapon.class,"enchanted", enchantment.name() ) + " " + Messages.get(enchantment, "desc");
        }

        // At most one curse line is added: worn and cursed first, then known cursed, and otherwise
        // not_cursed, whose condition reduces to cursedKnown with levelKnown false.
        if (cursed && isEquipped( Dungeon.hero )) {
            info += "\n\n" + Messages.get(Weapon.class,"cursed_worn" );
        }else if (cursedKnown && cursed) {
            info += "\n\n" + Messages.get(Weapon.class,"cursed");
        } else if (!(levelKnown && cursedKnown) && cursedKnown) {
            info += "\n\n" + Messages.get(Weapon.class,"not_cursed");
        }

        return info;
    }
    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( THERMENERGY, Thermergy );
    }
    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // optInt gives 0 for a save without the key, which restarts the counter.
        Thermergy = bundle.data.optInt(THERMENERGY);
    }

}
