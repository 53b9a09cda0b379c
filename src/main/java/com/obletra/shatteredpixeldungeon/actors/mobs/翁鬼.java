/*
 * Defines a monster with fixed stats (65 HP, defense 15, attack 20, 7 EXP) that strikes only along
 * a clear magic-bolt line. Each blow goes through the superclass's attackProc first, then through
 * an independent burn roll and the damage-multiplier rolls. It replaces the inherited notice with
 * an alert and a yell, and yells again when it dies before dropping its shards.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WengiSword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

/**
 * A ranged attacker that is immune to Bleeding. Every death drops five 碎片.
 */
public class 翁鬼 extends 怪物 {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.翁鬼.class;

        // HT and HP get the same value, so it spawns at full health.
        HT = 65;
        HP = 65;

        defenseSkill = 15;

        EXP = 7;

        this.immunities.add(Bleeding.class);
    }

    {
        // The loot is one WengiSword object made with the mob, not a Generator category roll like
        // the 练功房 mobs use.
        this.loot = new WengiSword();
        // 0.009765625 is exactly 1/1024.
        this.lootChance = 0.009765625f;
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        // The multipliers below act on the superclass's result, so a returned 10 becomes 20 or 40.
        damage = super.attackProc( enemy, damage );

        // sets the target on fire for 8 turns
        if (Random.Int( 2 ) == 0) {
            // If Buff.affect returns a burn the target already has, the time is set to 8, not
            // increased by 8.
            Buff.affect( enemy, Burning.class ).left = 8;
        }

        // Returning here skips the x4 branch. Per hit the damage is doubled with chance 1/2,
        // quadrupled with 1/8, and unchanged with 3/8. The burn roll is separate from these.
        if (Random.Int( 2 ) == 0) {
            enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.05f, 10 );
            GLog.w( Messages.get(this, "hate") );
            Sample.INSTANCE.play( "snd_explosion.mp3", 1.0F );
            // The compound assignment only doubles the value it returns; for example, 12 becomes
            // 24.
            return damage *= 2;
        }

        if (Random.Int( 4 ) == 0) {
            enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.05f, 10 );
            // This is reached only after the x2 roll fails; for example, 12 becomes 48.
            damage *= 4;
            GLog.w( Messages.get(this, "superhate") );
            Sample.INSTANCE.play( "snd_explosion.mp3", 1.0F );
        }

        return damage;
    }

    @Override
    public int attackSkill( Char target ) {
        return 20;
    }

    @Override
    protected boolean canAttack( Char enemy ) {
        // Attacks only when the path reaches the enemy's cell without stopping earlier.
        Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT);
        return attack.collisionPos == enemy.pos;
    }

    @Override
    public int damageRoll() {
        // NormalIntRange weights rolls toward the middle of 0 to 36.
        return Random.NormalIntRange( 0, 36 );
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        yell(Messages.get(this, "die"));
        // Each call creates a new item and plays its own drop animation at the death cell.
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();
    }

    @Override
    public int drRoll() {
        // The armour roll tops out at 18, half the damage ceiling.
        return Random.NormalIntRange( 0, 18 );
    }

    @Override
    public void notice() {
        // There is no super.notice call, so only the alert and the yell happen here.
        this.sprite.showAlert();
        yell(Messages.get(this, "xy"));
    }
}
