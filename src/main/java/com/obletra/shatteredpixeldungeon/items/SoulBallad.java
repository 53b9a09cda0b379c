/*
 * Single-use unique item whose "刺" action renames the hero according to their subclass, grants
 * Light, flashes the screen and raises the hero counter 镇魂曲. It also plays a sound and logs a
 * message. actions() offers "刺" and removes one inherited action. execute() runs the whole effect
 * for one turn and detaches the item. The glowing override gives the sprite a fixed glow, and the
 * item is always identified and never upgradable.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.SPDSettings;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class SoulBallad extends Itemu9644u5c5e {

    {

        stackable = false;
        image = ItemSpriteSheet.DG642;

        unique = true;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("刺");

        // The inherited action with this escaped id is removed, so this item never offers that
        // option.
        actions.remove("\ud83d\udca3");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        // super.execute runs first, so inherited actions are still handled. When either inherited
        // flag, freeze or shatter, is set, the "刺" branch is skipped entirely.
        if (freeze|| shatter) return;

        if (action.equals("刺")) {

            // The name is first reset to the one stored in SPDSettings. A subclass not tested
            // below therefore ends up with that settings name rather than keeping a name from an
            // earlier use.
            hero.name = SPDSettings.heroName();
            // Each subclass test is a separate if, not an else chain, but subClass holds one
            // value, so at most one test matches and overwrites the name. For example, a SNIPER
            // hero gets the message for the key "namesoulballadsniper", looked up with the hero as
            // context.
            if (hero.subClass == HeroSubClass.KILLERQUEEN) { hero.name = Messages.get(hero, "namesoulballadkillerqueen");}
            if (hero.subClass == HeroSubClass.WARLOCK) { hero.name = Messages.get(hero, "namesoulballadwarlock");}
            if (hero.subClass == HeroSubClass.WARDEN) { hero.name = Messages.get(hero, "namesoulballadwarden");}
            if (hero.subClass == HeroSubClass.HAKAYO1) { hero.name = Messages.get(hero, "namesoulballadhakayo1");}
            if (hero.subClass == HeroSubClass.HAKAYO2) { hero.name = Messages.get(hero, "namesoulballadhakayo2");}
            if (hero.subClass == HeroSubClass.HERMITPURPLE) { hero.name = Messages.get(hero, "namesoulballadhermitpurple");}
            if (hero.subClass == HeroSubClass.SNIPER) { hero.name = Messages.get(hero, "namesoulballadsniper");}
            if (hero.subClass == HeroSubClass.NUE) { hero.name = Messages.get(hero, "namesoulballadnue");}
            if (hero.subClass == HeroSubClass.NOT) { hero.name = Messages.get(hero, "namesoulballadnot");}
            if (hero.subClass == HeroSubClass.MRCOPY) { hero.name = Messages.get(hero, "namesoulballadmrcopy");}
            if (hero.subClass == HeroSubClass.LOVEOFTRAIN) { hero.name = Messages.get(hero, "namesoulballadloveoftrain");}
            if (hero.subClass == HeroSubClass.TEAROFTRAIN) { hero.name = Messages.get(hero, "namesoulballadtearoftrain");}
            if (hero.subClass == HeroSubClass.LEAFER) { hero.name = Messages.get(hero, "namesoulballadleafer");}
            if (hero.subClass == HeroSubClass.INFINITEFLAMESOUL) { hero.name = Messages.get(hero, "namesoulballadinfiniteflamesoul");}
            if (hero.subClass == HeroSubClass.GLADIATOR) { hero.name = Messages.get(hero, "namesoulballadgladiator");}
            if (hero.subClass == HeroSubClass.FREERUNNER) { hero.name = Messages.get(hero, "namesoulballadfreerunner");}
            if (hero.subClass == HeroSubClass.BOOK) { hero.name = Messages.get(hero, "namesoulballadbook");}
            if (hero.subClass == HeroSubClass.BIBLIOPHILIA) { hero.name = Messages.get(hero, "namesoulballadbibliophilia");}
            if (hero.subClass == HeroSubClass.BERSERKER) { hero.name = Messages.get(hero, "namesoulballadberserker");}
            if (hero.subClass == HeroSubClass.BATTLEMAGE) { hero.name = Messages.get(hero, "namesoulballadbattlemage");}
            if (hero.subClass == HeroSubClass.ASSASSIN) { hero.name = Messages.get(hero, "namesoulballadassassin");}

            // The item is detached from the backpack here, before the turn is spent or any buff is
            // applied.
            detach( hero.belongings.backpack );

            // The use costs one turn of hero time. ready is cleared, and the operate animation
            // plays at the hero's cell.
            hero.spend(1 );
            hero.ready = false;
            hero.sprite.operate( hero.pos );

            // Light is applied with a duration of 300.
            Buff.affect(hero, Light.class, 300);
            // Sixty flash calls follow, every one with the same color argument 0x222222. Adding or
            // removing lines changes only how many times GameScene.flash is called.
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            GameScene.flash(0x222222);
            // 镇魂曲 rises by exactly one per use, after the rename, the buff and the flashes.
            hero.镇魂曲++;

            // SoulBalladShadow plays the same sound file and logs the same message key when it is
            // picked up.
            Sample.INSTANCE.play( "第五炸弹.mp3", 1f);
            GLog.w( Messages.get(this, "镇魂曲正在安静地演奏着") );

        }
    }

    @Override
    public ItemSprite.Glowing glowing() {
        // A new Glowing is built on every call, with color 0x000000 and 1.5f as its second
        // argument.
        return new ItemSprite.Glowing( 0x000000, 1.5f );
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

}
