/*
 * Decodes one SCTE-35 splice_info section from a ByteBuffer into a MetadataBundle holding zero or
 * one SpliceCommand. A bit reader walks the header to get the 33-bit pts_adjustment, the command
 * length and the command type. A byte reader, moved past the same 14 header bytes, then parses the
 * command body. Insert and time-signal commands pass their splice time through a TimestampAdjuster
 * that is kept between calls and rebuilt when the pts offset changes. Both readers are fields
 * reset on every call, so calls on one instance share reader state.
 */
package scte35;

import app.analytics.events.MediaDefaults;
import app.chat.components.CommandParser;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.MetadataBundle;
import media.MetadataEntry;
import media.decoder.TimestampInfo;
import media.parse.MeasureCache;
import media.util.ByteArrayReader;
import media.util.TimestampAdjuster;

import schedule.ScheduleEvent;

public final class Scte35Parser extends CommandParser {
    /**
     * Both readers are reused and reset over each new buffer before reading.
     */
    public final ByteArrayReader byteReader = new ByteArrayReader();

    public final MeasureCache bitReader = new MeasureCache();

    /**
     * Null until the first parse. The first block of parse always leaves it set, so cases 5 and 6
     * can use it directly.
     */
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final MetadataBundle parse(TimestampInfo timestampInfo, ByteBuffer byteBuffer) {
        int i;
        TimestampAdjuster timestampAdjuster;
        ByteArrayReader byteReader = this.byteReader;
        MeasureCache bitReader = this.bitReader;
        TimestampAdjuster timestampAdjuster2 = this.timestampAdjuster;
        boolean sameOffset = false;
        // The adjuster's offset is read under its lock, and a matching ptsOffset keeps the
        // existing adjuster.
        if (timestampAdjuster2 != null) {
            long timestampOffset;
            synchronized (timestampAdjuster2) {
                timestampOffset = timestampAdjuster2.timestampOffset;
            }
            sameOffset = timestampInfo.ptsOffset == timestampOffset;
        }
        // On the first call, or when ptsOffset no longer matches, a new adjuster starts from pts
        // with an offset of pts minus ptsOffset: pts 9000 and ptsOffset 1000 give 8000.
        if (!sameOffset) {
            long ptsOffset = timestampInfo.pts;
            timestampAdjuster2 = new TimestampAdjuster(ptsOffset);
            timestampAdjuster2.setOffset(timestampInfo.pts - timestampInfo.ptsOffset);
            this.timestampAdjuster = timestampAdjuster2;
        }
        // array() throws UnsupportedOperationException for a buffer without an accessible backing
        // array.
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        byteReader.reset(limit, data);
        bitReader.reset(limit, data);
        // Section header fields before the 33-bit pts_adjustment
        bitReader.skipBits(39);
        // readBits(32) returns an int, so its sign extension is masked off before the top bit is
        // joined: a top bit of 1 and a low word of -1 give 8589934591.
        long ptsAdjustment = ((long) bitReader.readBits(1) << 32) | ((long) bitReader.readBits(32) & 0xFFFFFFFFL);
        // The 20 skipped bits lie between the adjustment and the 12-bit length; case 255 uses that
        // length to size its payload.
        bitReader.skipBits(20);
        int spliceCommandLength = bitReader.readBits(12);
        int spliceCommandType = bitReader.readBits(8);
        // 39 + 33 + 20 + 12 + 8 bits make 112, exactly 14 bytes, which puts the byte reader at the
        // first byte of the command body.
        byteReader.skipBytes(14);
        SpliceCommand spliceCommand = null;
        // Types other than 0, 4, 5, 6 and 255 leave spliceCommand null and yield an empty bundle.
        switch (spliceCommandType) {
            case 0:
                spliceCommand = new SpliceNullCommand();
                break;
            case 4:
                // Schedule command: a one-byte count, then one event per count. Each event is
                // added to the list even when cancelled.
                int eventCount = byteReader.readUnsignedByte();
                ArrayList spliceEvents = new ArrayList(eventCount);
                for (i = 0; i < eventCount; ++i) {
                    byteReader.readUnsignedInt();
                    // The top bit of this byte is the cancel flag. A cancelled event reads nothing
                    // more and keeps an empty component list.
                    boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
                    List componentSplices = new ArrayList();
                    if (!spliceEventCancelIndicator) {
                        int outOfNetworkIndicator = byteReader.readUnsignedByte();
                        // Bit 0x40 of the flags byte selects one program-wide 4-byte time instead
                        // of a per-component list, and bit 0x20 adds a 5-byte duration.
                        int outOfNetworkIndicator2 = (outOfNetworkIndicator & 0x40) != 0 ? 1 : 0;
                        boolean programSpliceFlag = outOfNetworkIndicator2 != 0;
                        int outOfNetworkIndicator3 = (outOfNetworkIndicator & 0x20) != 0 ? 1 : 0;
                        if (programSpliceFlag) {
                            byteReader.readUnsignedInt();
                        }
                        if (outOfNetworkIndicator2 == 0) {
                            int componentCount = byteReader.readUnsignedByte();
                            componentSplices = new ArrayList(componentCount);
                            // Each component takes 5 bytes, a tag byte and a 4-byte time, and adds
                            // one MediaDefaults(21) entry.
                            for (int j = 0; j < componentCount; ++j) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                                componentSplices.add(new MediaDefaults(21));
                            }
                        }
                        if (outOfNetworkIndicator3 != 0) {
                            int duration = byteReader.readUnsignedByte();
                            byteReader.readUnsignedInt();
                        }
                        byteReader.skipRemainder();
                        int uniqueProgramId = byteReader.readUnsignedByte();
                        int availNum = byteReader.readUnsignedByte();
                    }
                    ScheduleEvent event = new ScheduleEvent(0);
                    event.components = Collections.unmodifiableList(componentSplices);
                    spliceEvents.add(event);
                }
                spliceCommand = new SpliceScheduleCommand(spliceEvents);
                break;
            case 5: {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                long spliceEventId = byteReader.readUnsignedInt();
                boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
                List componentSplices = Collections.EMPTY_LIST;
                // Stays Long.MIN_VALUE + 1 when the event is cancelled or no program time is read.
                long programSpliceTime = -9223372036854775807L;
                if (!spliceEventCancelIndicator) {
                    // Insert command flags: 0x40 for a program-wide time, 0x20 for a 5-byte
                    // duration, and 0x10 to read no times at all.
                    int componentCount = byteReader.readUnsignedByte();
                    boolean programSpliceFlag = (componentCount & 0x40) != 0;
                    boolean outOfNetworkIndicator2 = (componentCount & 0x20) != 0;
                    boolean programSpliceFlag2 = (componentCount & 0x10) != 0;
                    long spliceTime = -9223372036854775807L;
                    // A program time is parsed only when 0x40 is set and 0x10 is clear, so flags
                    // 0x50 leave spliceTime at its default.
                    if (programSpliceFlag && !programSpliceFlag2) {
                        spliceTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
                    }
                    if (!programSpliceFlag) {
                        componentCount = byteReader.readUnsignedByte();
                        ArrayList componentSplices2 = new ArrayList(componentCount);
                        // Each component reads a tag byte and, unless 0x10 is set, a splice time;
                        // only a MediaDefaults(20) entry is kept.
                        for (i = 0; i < componentCount; ++i) {
                            byteReader.readUnsignedByte();
                            adjuster.adjust(programSpliceFlag2 ? -9223372036854775807L : TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader));
                            componentSplices2.add(new MediaDefaults(20));
                        }
                        componentSplices = componentSplices2;
                    }
                    if (outOfNetworkIndicator2) {
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedInt();
                    }
                    byteReader.skipRemainder();
                    int uniqueProgramId = byteReader.readUnsignedByte();
                    int availNum = byteReader.readUnsignedByte();
                    programSpliceTime = spliceTime;
                }
                timestampAdjuster = adjuster;
                long spliceTime = programSpliceTime;
                // Runs even when spliceTime kept its default, so the adjuster always sees a value
                // here.
                long playbackPositionUs = timestampAdjuster.adjust(spliceTime);
                spliceCommand = new SpliceInsertCommand(spliceTime, playbackPositionUs, componentSplices);
                break;
            }
            case 6: {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                // Time signal: only a splice time, adjusted into spliceTimeUs and stored with 1 as
                // the middle argument.
                long spliceTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
                long spliceTimeUs = adjuster.adjust(spliceTime);
                spliceCommand = new TimeSignalCommand(spliceTime, 1, spliceTimeUs);
                break;
            }
            case 255:
                long identifier = byteReader.readUnsignedInt();
                // The body after the 4-byte identifier is copied out and dropped. A length of 10
                // copies 6 bytes, and a length below 4 throws NegativeArraySizeException.
                byte[] sectionDataBytes = new byte[spliceCommandLength - 4];
                byteReader.readBytes(sectionDataBytes, 0, sectionDataBytes.length);
                spliceCommand = new TimeSignalCommand(identifier, 0, ptsAdjustment);
                break;
            default:
                spliceCommand = null;
                break;
        }
        if (spliceCommand == null) {
            MetadataEntry[] entries = new MetadataEntry[0];
            return new MetadataBundle(entries);
        } else {
            MetadataEntry[] entries = new MetadataEntry[]{spliceCommand};
            return new MetadataBundle(entries);
        }
    }
}
