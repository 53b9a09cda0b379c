/*
 * Defines a tier-1 weapon whose "RF" action removes it from the backpack and drops a stack of 碎片
 * in its place. The stack size is 105 per level plus 9 per tier. info rebuilds the usual weapon
 * description and includes that same quantity, so the tooltip shows what the action will give.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class DoublingWeapon extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DTC;

        tier = 1;
        bones = false;
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        // The equip action is only kept while the weapon is already equipped, so an unequipped
        // copy cannot be equipped from its menu.
        if (!isEquipped(hero)) actions.remove(AC_EQUIP);
        return actions;
    }
    public String info(){

        String info = desc();

        if (levelKnown) {

            // The level*105+tier*9 argument matches the quantity that execute drops: at level 3
            // and tier 1 both give 324. 上限+5 and the other non-ASCII fields are passed to the
            // message as they stand.
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_known", tier, augment.damageFactor(min(level)), augment.damageFactor(max(level)), STRReq(level), crazydiamond, defenseFactor(Dungeon.hero), reachFactor(Dungeon.hero), 灵魂, 攻击次数, level*105+tier*9,上限+5);
            // Strength is compared in both directions, so an exact match adds no note at all.
            if (STRReq(level) > Dungeon.hero.STR()) {
                info += " " + Messages.get(Weapon.class, "too_heavy");
            } else if (Dungeon.hero.STR() > STRReq(level)) {
                info += " " + Messages.get(Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level));
            }
        } else {
            // When the level is unknown, only level-0 values are shown, and tier is passed twice.
            info += "\n\n" + Messages.get(MeleeWeapon.class, "stats_unknown", tier, tier, max(0), STRReq(0), crazydiamond,hitsToKnow);
            if (STRReq(0) > Dungeon.hero.STR()) {
                info += " " + Messages.get(MeleeWeapon.class, "probably_too_heavy");
            }
        }

        String statsInfo = Messages.get(this, "stats_desc");
        // The per-item stats text is only appended when its message is not empty.
        if (!statsInfo.equals("")) info += "\n\n" + statsInfo;

        switch (augment) {
            case NONE:
                break;
            case SPEED:
                info += "\n\n" + Messages.get(Weapon.class, "faster");

                break;
            case DAMAGE:
                info += "\n\n" + Messages.get(Weapon.class, "stronger");

                break;
        }

        // A curse enchantment stays hidden until cursedKnown is set; other enchantments always
        // show.
        if (enchantment != null && (cursedKnown || !enchantment.curse())) {
            info += "\n\n" + Messages.get(Weapon.class, "enchanted", enchantment.name());
            info += " " + Messages.get(enchantment, "desc");
        }

        // The branches are checked in order. Cursed and equipped comes first, then known cursed.
        // The not_cursed line only shows when the curse is known, the level is unknown, and
        // neither earlier branch matched.
        if (cursed && isEquipped(Dungeon.hero)) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed_worn");
        } else if (cursedKnown && cursed) {
            info += "\n\n" + Messages.get(Weapon.class, "cursed");
        } else if (!(levelKnown && cursedKnown) && cursedKnown){
            info += "\n\n" + Messages.get(Weapon.class, "not_cursed");
        }

        return info;
    }
    @Override
    public int max(int lvl) {
        // Level 0 gives 1 and level 4 gives 5.
        return 1 +
               lvl*1;    //+1 per level
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        // "RF" is only handled after the parent's execute, and only while neither freeze nor
        // shatter is set.
        if (!freeze && !shatter) {
            if (action.equals("RF")) {
                // The action takes 6 turns of game time.
                hero.spend(6.0F);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                Hero player = Dungeon.hero;
                // The weapon's stack is removed from the backpack before the shards drop, so the
                // item is replaced rather than duplicated.
                detachAll(hero.belongings.backpack);
                    GLog.w(Messages.get(this,"成功翻倍"));
                    // The quantity is 105*level + 9*tier; at level 0 this is 9, from tier 1 alone.
                    new 碎片().identify().quantity(105 * level + 9 * tier).doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_evoke.mp3",1);
            }
        }
    }

}
