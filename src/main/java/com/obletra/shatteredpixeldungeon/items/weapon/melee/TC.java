/*
 * A single, non-stackable throwing weapon derived from Shuriken, with zero price and an extra "RF"
 * action that consumes the item. execute lets the parent handle ordinary actions first. For "RF"
 * it then removes the item from the backpack and drops a stack of 碎片 sized from level and tier.
 * info builds the text shown to the player. It picks known or unknown stats by levelKnown, then
 * appends strength, augment, enchantment and curse lines in a fixed order.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Shuriken;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Thrown weapon built on Shuriken but kept as a single non-stackable item. Its "RF" action turns
 * the whole item into 碎片.
 */
public class TC extends Shuriken {

    {
        image = ItemSpriteSheet.DTC;
        tier = 1;
        bones = false;
        ACC=1.195f;
        defaultAction = AC_THROW;

        stackable=false;

        sticky = false;
        DLY =1.25f;
        durability = 100f*65536;

        BUG=629145;

    }

    public TC() {
        super(0);
    }

    @Override
    public int max(int lvl) {
        // Grows by 4 per level from 22: level 0 gives 22, level 3 gives 34.
        return 4*lvl + 22;
    }

    @Override
    public int price() {
        return 0;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        // "EQUIP" is appended only while the item is unequipped, so the option disappears once the
        // hero holds it.
        if (!isEquipped( hero )) actions.add("EQUIP");
        return actions;
    }

    protected static final String AC_RF =  "RF";

    @Override
    public void execute(Hero hero, String action) {
        // The parent runs first for every action, so throwing and the inherited actions behave as
        // in Shuriken; the RF branch below only adds to that.
        super.execute(hero, action);

        // While freeze or shatter is set, the RF conversion is skipped entirely.
        if (!freeze && !shatter) {


             if (action.equals(AC_RF)) {
                 // The conversion costs six turns and clears ready, so the hero cannot act again
                 // until that time has passed.
                 hero.spend(6f);
                 hero.ready = false;
                 hero.sprite.operate(hero.pos);
                 Hero i = Dungeon.hero;
                 // The item leaves the backpack before the 碎片 drop, so the same item cannot be
                 // converted twice.
                 detachAll(hero.belongings.backpack);
                 GLog.w(Messages.get(this, "成功翻倍"));
                 碎片 t = new 碎片();
                 // 碎片 count is the same figure that info() shows, level*105 + tier*9. With tier
                 // 1 that is 9 at level 0 and 219 at level 2.
                 t.identify().quantity(level*105+tier*9).doDrop(Dungeon.hero);
                 Sample.INSTANCE.play( "snd_evoke.mp3", 1f );


            }
        }
    }

    @Override
    public String info() {
        String info = desc();

        // With levelKnown the stats use the current level; otherwise only level-0 figures such as
        // max(0) and STRReq(0) are shown.
        if (levelKnown) {
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_known", tier, augment.damageFactor(min(level)), augment.damageFactor(max(level)), STRReq(level),crazydiamond,defenseFactor( Dungeon.hero ),reachFactor(Dungeon.hero),灵魂,攻击次数,level*105+tier*9,上限+5);
            // Equal strength adds neither line; with STR 3 above the requirement the excess line
            // reports 3.
            if (STRReq(level) > Dungeon.hero.STR()) {
                info += " " + Messages.get(Weapon.class, "too_heavy");
            } else if (Dungeon.hero.STR() > STRReq(level)){
                info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
            }
        } else {
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_unknown", tier, tier, max(0), STRReq(0),crazydiamond,hitsToKnow);
            if (STRReq(0) > Dungeon.hero.STR()) {
                info += " " + Messages.get(MeleeWeapon.class, "probably_too_heavy");
            }
        }

        String statsInfo = Messages.get(this, "stats_desc");
        // The stats_desc paragraph is appended only when that message is non-empty.
        if (!statsInfo.equals("")) info += "\n\n" + statsInfo;

        switch (augment) {
            case SPEED:
                info += "\n\n" + Messages.get(Weapon.class, "faster");
                break;
            case DAMAGE:
                info += "\n\n" + Messages.get(Weapon.class, "stronger");
                break;
            case NONE:
        }

        // An enchantment that is a curse stays hidden until cursedKnown is set; any other
        // enchantment is always listed.
        if (enchantment != null && (cursedKnown || !enchantment.curse())){
            info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
            info += " " + Messages.get(enchantment, "desc");
        }

        // The first matching branch wins. An equipped cursed item reports cursed_worn even when
        // cursedKnown is false. not_cursed appears only for an unidentified item whose curse state
        // is known and clean.
        if (cursed && isEquipped( Dungeon.hero )) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");
        } else if (cursedKnown && cursed) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed");
        } else if (!isIdentified() && cursedKnown){
            info += "\n\n" + Messages.get(Weapon.class, "not_cursed");
        }

        return info;
    }
}
