package unnamed;

import kotlin.Unit;

/**
 * Writes a floodlight timer (VideoSettings) into a desired shadow's lightTimer section (kind 16, the one
 * MotionPropertyBinding uses): the mode number from its nightMode (Always 1, Night 2, otherwise 0, the
 * reverse of the reading, which takes any other number as Default), its start and end, and its schedule
 * in the shadow's text form. An existing section is changed in place; otherwise a new one is made.
 */
public final class ScheduleWriter implements ConfigBlock {
    public final VideoSettings settings;
    public final String rule;
    public final int kind;

    public ScheduleWriter(VideoSettings settings, String rule, int kind) {
        this.settings = settings;
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (this.kind != 16) {
            throw new IllegalStateException("ScheduleWriter kind " + this.kind);
        }
        ErrorInfo desired = (ErrorInfo) target;
        NightMode nightMode = this.settings != null ? this.settings.nightMode : null;
        IntValue mode = new IntValue(nightMode == NightMode.Always ? 1 : nightMode == NightMode.Night ? 2 : 0);
        IntValue start = this.settings != null ? this.settings.getStart() : null;
        IntValue end = this.settings != null ? this.settings.getEnd() : null;
        ErrorReport timer = desired.lightTimer;
        if (timer != null) {
            timer.mode = mode;
            timer.start = start;
            timer.end = end;
            timer.rule = this.rule;
        } else {
            timer = new ErrorReport(mode, start, end, this.rule);
        }
        desired.lightTimer = timer;
        return Unit.INSTANCE;
    }
}
