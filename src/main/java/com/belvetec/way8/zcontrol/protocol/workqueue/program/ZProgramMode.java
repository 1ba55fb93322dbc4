/*
 * Sends one set of thirteen stored integer settings to each of eight channels in turn, with a
 * ResetEMSCommand before them and a SetENCommand with CH.ALLOFF after them. The values come from
 * the constructor or the setters and are read only when doWork runs, so changing them between runs
 * changes what the next run sends. Every send goes through the inherited sendCommandToAll, which
 * skips the write while the device is disconnected. Most sends carry the listener set by
 * setOnFinishListener together with a sequence number that identifies the channel and step.
 */
package com.belvetec.way8.zcontrol.protocol.workqueue.program;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.zcontrol.protocol.commands.CH;
import com.belvetec.way8.zcontrol.protocol.commands.Channel;
import com.belvetec.way8.zcontrol.protocol.commands.ResetEMSCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetENCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseStepValueNORCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseT1WorkLengthMsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseT2WorkLengthMsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseT3WorkLengthMsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseT4WorkLengthMsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseTPeriodUsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseWidthUsCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetT1ImpulseWidthUsStepValueCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetT1IntensityPercentStepValueCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetT3ImpulseWidthUsStepValueCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetT3IntensityPercentStepValueCommand;
import com.belvetec.way8.zcontrol.protocol.workqueue.CommandWorkItem;

public class ZProgramMode extends CommandWorkItem {
    public static final int EN_CHANNEL = 0xff;
    private static final String TAG = "ZProgramMode";
    /**
     * The loop in doWork walks this array in order, so reordering it changes which channel reports
     * which numbers; a ninth entry would take 89-99, and a tenth would reach 100, the number of
     * the closing command.
     */
    private static final Channel[] cs = new Channel[]{
            Channel.CHANNEL1,
            Channel.CHANNEL2,
            Channel.CHANNEL3,
            Channel.CHANNEL4,
            Channel.CHANNEL5,
            Channel.CHANNEL6,
            Channel.CHANNEL7,
            Channel.CHANNEL8,
    };

    /**
     * Each field is sent unchanged to every channel, so all eight channels receive identical
     * values.
     */
    private int impulseLengthHz;
    private int impulseStepValueNor;
    private int impulseIntensityPercent;
    private int impulseWidthUs;
    private int impulseTPeriodUs;
    private int impulseT1WorkLengthMs;
    private int impulseT2WorkLengthMs;
    private int impulseT3WorkLengthMs;
    private int impulseT4WorkLengthMs;
    private int t1IntensityPercentStepValue;
    private int t1ImpulseWidthUsStepValue;
    private int t3IntensityPercentStepValue;
    private int t3ImpulseWidthUsStepValue;

    /**
     * Stays null until setOnFinishListener is called, in which case doWork passes null along with
     * every sequence number; set it before doWork to receive those numbers.
     */
    private OnFinishListener mOnFinishListener;

    /**
     * All thirteen values are plain ints stored as given, with no range checks, and are first used
     * when doWork runs, so a swapped argument is not caught here.
     */
    public ZProgramMode(BleDevice _device,
                        int impulseLengthHz,//脉冲频率
                        int impulseStepValueNor,//阶梯数
                        int impulseIntensityPercent,
                        int impulseWidthUs,
                        int impulseTPeriodUs,
                        int impulseT1WorkLengthMs,//T1时间
                        int impulseT2WorkLengthMs,//T2时间
                        int impulseT3WorkLengthMs,//T3时间
                        int impulseT4WorkLengthMs,//T4时间
                        int t1IntensityPercentStepValue,//T1强度渐进百分比
                        int t1ImpulseWidthUsStepValue,//T1宽度渐进百分比
                        int t3IntensityPercentStepValue,//T3强度渐进百分比
                        int t3ImpulseWidthUsStepValue//T3宽度渐进百分比
                        ) {
        super(_device);
        this.impulseLengthHz = impulseLengthHz;
        this.impulseStepValueNor = impulseStepValueNor;
        this.impulseIntensityPercent = impulseIntensityPercent;
        this.impulseWidthUs = impulseWidthUs;
        this.impulseTPeriodUs = impulseTPeriodUs;
        this.impulseT1WorkLengthMs = impulseT1WorkLengthMs;
        this.impulseT2WorkLengthMs = impulseT2WorkLengthMs;
        this.impulseT3WorkLengthMs = impulseT3WorkLengthMs;
        this.impulseT4WorkLengthMs = impulseT4WorkLengthMs;
        this.t1IntensityPercentStepValue = t1IntensityPercentStepValue;
        this.t1ImpulseWidthUsStepValue = t1ImpulseWidthUsStepValue;
        this.t3IntensityPercentStepValue = t3IntensityPercentStepValue;
        this.t3ImpulseWidthUsStepValue = t3ImpulseWidthUsStepValue;

    }

    /**
     * Sends 114 commands in a fixed order: the reset, fourteen per channel, then the closing
     * command; 98 of them carry the listener and a number. If the link drops mid-run, the later
     * sends are skipped and their numbers never reach the listener, and an exception from any send
     * stops the run and propagates.
     */
    @Override
    public void doWork() throws Exception {
        // The reset is sent with 1 and seq is not advanced after it, so channel 1's first numbered
        // command also reports 1. Each channel then advances seq eleven times: channels get 1-11,
        // 12-22, ... 78-88, and seq ends at 89.
        int seq = 1;
        sendCommandToAll(new ResetEMSCommand(), mOnFinishListener, seq);

        // Every setting of a channel is sent before the next channel starts.
        for (int k = 0; k < cs.length; ++k) {
            Channel c = cs[k];

            // Sent without listener or number, so its completion is not reported; the first
            // numbered command of each channel is the step value below.
            sendCommandToAll(new SetImpulseLengthHzCommand(c, impulseLengthHz));

            // Channel k (counting from 0) starts at 1 + 11k. Adding or removing a seq++ send in
            // this loop shifts every later number and the channel ranges.
            sendCommandToAll(new SetImpulseStepValueNORCommand(c, impulseStepValueNor), mOnFinishListener, seq++);
            // intensity and width are reported with the same sequence number
            sendCommandToAll(new SetImpulseIntensityPercentCommand(c, impulseIntensityPercent), mOnFinishListener, seq);
            // This seq++ moves past the shared number, so for CHANNEL1 the TPeriod command gets 3.
            sendCommandToAll(new SetImpulseWidthUsCommand(c, impulseWidthUs), mOnFinishListener, seq++);
            sendCommandToAll(new SetImpulseTPeriodUsCommand(c, impulseTPeriodUs), mOnFinishListener, seq++);
            sendCommandToAll(new SetImpulseT1WorkLengthMsCommand(c, impulseT1WorkLengthMs), mOnFinishListener, seq++);
            sendCommandToAll(new SetImpulseT2WorkLengthMsCommand(c, impulseT2WorkLengthMs), mOnFinishListener, seq++);
            sendCommandToAll(new SetImpulseT3WorkLengthMsCommand(c, impulseT3WorkLengthMs), mOnFinishListener, seq++);
            sendCommandToAll(new SetImpulseT4WorkLengthMsCommand(c, impulseT4WorkLengthMs), mOnFinishListener, seq++);
            sendCommandToAll(new SetT1IntensityPercentStepValueCommand(c, t1IntensityPercentStepValue), mOnFinishListener, seq++);

            sendCommandToAll(new SetT1ImpulseWidthUsStepValueCommand(c, t1ImpulseWidthUsStepValue), mOnFinishListener, seq++);
            sendCommandToAll(new SetT3IntensityPercentStepValueCommand(c, t3IntensityPercentStepValue), mOnFinishListener, seq++);
            // This unnumbered send goes out just before the numbered one on the next line, which
            // carries the channel's last number, 11 + 11k (11 for CHANNEL1, 88 for CHANNEL8).
            sendCommandToAll(new SetT3ImpulseWidthUsStepValueCommand(c, t3ImpulseWidthUsStepValue));
            sendCommandToAll(new SetT3ImpulseWidthUsStepValueCommand(c, t3ImpulseWidthUsStepValue), mOnFinishListener, seq++);
        }
        // Uses the fixed number 100 instead of seq; it lies outside the 1-88 range used by the
        // loop, so it matches no channel step.
        sendCommandToAll(new SetENCommand(CH.ALLOFF), mOnFinishListener, 100);
    }

    /**
     * Replaces any earlier listener; the new one is used by every numbered send of later doWork
     * runs.
     */
    public void setOnFinishListener(OnFinishListener listener){
        mOnFinishListener = listener;
    }

    /**
     * Returns the stored value, which is what the next doWork will send, not a value read back
     * from the device.
     */
    public int getImpulseIntensityPercent() {
        return impulseIntensityPercent;
    }

    public int getImpulseLengthHz() {
        return impulseLengthHz;
    }

    public int getImpulseStepValueNor() {
        return impulseStepValueNor;
    }

    public int getImpulseT1WorkLengthMs() {
        return impulseT1WorkLengthMs;
    }

    public int getImpulseT2WorkLengthMs() {
        return impulseT2WorkLengthMs;
    }

    public int getImpulseT3WorkLengthMs() {
        return impulseT3WorkLengthMs;
    }

    public int getImpulseT4WorkLengthMs() {
        return impulseT4WorkLengthMs;
    }

    public int getImpulseTPeriodUs() {
        return impulseTPeriodUs;
    }

    public int getImpulseWidthUs() {
        return impulseWidthUs;
    }

    public int getT1ImpulseWidthUsStepValue() {
        return t1ImpulseWidthUsStepValue;
    }

    public int getT1IntensityPercentStepValue() {
        return t1IntensityPercentStepValue;
    }

    public int getT3ImpulseWidthUsStepValue() {
        return t3ImpulseWidthUsStepValue;
    }

    public int getT3IntensityPercentStepValue() {
        return t3IntensityPercentStepValue;
    }

    /**
     * Updates only the stored value; nothing is sent until doWork runs again.
     */
    public void setImpulseIntensityPercent(int impulseIntensityPercent) {
        this.impulseIntensityPercent = impulseIntensityPercent;
    }

    /**
     * This setting's command is the only per-channel one sent without a sequence number.
     */
    public void setImpulseLengthHz(int impulseLengthHz) {
        this.impulseLengthHz = impulseLengthHz;
    }

    public void setImpulseStepValueNor(int impulseStepValueNor) {
        this.impulseStepValueNor = impulseStepValueNor;
    }

    public void setImpulseT1WorkLengthMs(int impulseT1WorkLengthMs) {
        this.impulseT1WorkLengthMs = impulseT1WorkLengthMs;
    }

    public void setImpulseT2WorkLengthMs(int impulseT2WorkLengthMs) {
        this.impulseT2WorkLengthMs = impulseT2WorkLengthMs;
    }

    public void setImpulseT3WorkLengthMs(int impulseT3WorkLengthMs) {
        this.impulseT3WorkLengthMs = impulseT3WorkLengthMs;
    }

    public void setImpulseT4WorkLengthMs(int impulseT4WorkLengthMs) {
        this.impulseT4WorkLengthMs = impulseT4WorkLengthMs;
    }

    public void setImpulseTPeriodUs(int impulseTPeriodUs) {
        this.impulseTPeriodUs = impulseTPeriodUs;
    }

    public void setImpulseWidthUs(int impulseWidthUs) {
        this.impulseWidthUs = impulseWidthUs;
    }

    public void setT1ImpulseWidthUsStepValue(int t1ImpulseWidthUsStepValue) {
        this.t1ImpulseWidthUsStepValue = t1ImpulseWidthUsStepValue;
    }

    /**
     * Reported in doWork as 8 + 11k for channel k, so 8 for CHANNEL1.
     */
    public void setT1IntensityPercentStepValue(int t1IntensityPercentStepValue) {
        this.t1IntensityPercentStepValue = t1IntensityPercentStepValue;
    }

    /**
     * Sent twice per channel, and only the second send is reported, as 11 + 11k.
     */
    public void setT3ImpulseWidthUsStepValue(int t3ImpulseWidthUsStepValue) {
        this.t3ImpulseWidthUsStepValue = t3ImpulseWidthUsStepValue;
    }

    /**
     * Reported in doWork as 10 + 11k for channel k, so 87 for CHANNEL8.
     */
    public void setT3IntensityPercentStepValue(int t3IntensityPercentStepValue) {
        this.t3IntensityPercentStepValue = t3IntensityPercentStepValue;
    }
}
