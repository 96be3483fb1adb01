/*
 * Parses the video payload of FLV tags carrying H.264. readVideoHeader checks the codec and
 * records the frame type. readVideoData then turns the first AVC sequence header into an output
 * format and rewrites length-prefixed NAL units into start-code-prefixed sample data for the
 * SampleOutput stored as holder. Samples are withheld until a key frame arrives, so output starts
 * at a key frame.
 */
package app.player;

import codec.CommunityViewModel;

import app.ui.holder.Utils;

import extractor.AvcDecoderConfig;
import extractor.SampleOutput;

import media.MimeTypeNames;
import media.ParseFailureException;
import media.SearchPresenter;

import util.ParsableBuffer;

public final class FlvVideoReader extends BasePlayer {

	public final ParsableBuffer nalStartCode;
	/**
	 * Four-byte scratch buffer, with shorter length fields right-aligned in it.
	 */
	public final ParsableBuffer nalLengthBuffer;
	/**
	 * Taken from the sequence header, and must be 1 to 4 for the offset arithmetic below.
	 */
	public int nalLengthSize;
	public int frameType;

	public boolean hasOutputFormat;
	public boolean hasWrittenSample;

	public FlvVideoReader(SampleOutput output) {
		super(output);
		nalStartCode = new ParsableBuffer(CommunityViewModel.startCode);
		nalLengthBuffer = new ParsableBuffer(4);
	}

	/**
	 * Accepts only codec id 7 in the low nibble, and returns false only for frame type 5. Example:
	 * header 0x17 gives type 1 and codec 7, so it returns true.
	 */
	public final boolean readVideoHeader(final ParsableBuffer buffer) throws UnsupportedFormatException {
		final int header = buffer.readUnsignedByte();
		final int type = header >> 4 & 0xF;
		final int codecId = header & 0xF;
		if (codecId != 7) {
			throw new UnsupportedFormatException(Utils.appendInt(codecId, "Video format not supported: "));
		}
		frameType = type;
		return type != 5;
	}

	public final boolean readVideoData(final long timeUs, final ParsableBuffer buffer) throws ParseFailureException {
		final SampleOutput output = (SampleOutput) holder;
		final int packetType = buffer.readUnsignedByte();
		// Signed 24-bit composition time offset in milliseconds.
		final byte[] data = buffer.data;
		final int position = buffer.position;
		buffer.position = position + 3;
		// Example: bytes FF FF F6 sign-extend to -10, so the sample time is timeUs minus 10000.
		final int compositionTimeMs = ((data[position] & 0xFF) << 24 >> 8) | ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
		final long sampleTimeUs = compositionTimeMs * 1000L + timeUs;

		if (packetType == 0) {
			// AVC sequence header
			if (!hasOutputFormat) {
				// Copies the rest of the tag so the parser sees only the configuration, and later
				// sequence headers are ignored.
				final ParsableBuffer config = new ParsableBuffer(new byte[buffer.bytesLeft()]);
				buffer.readBytes(config.data, 0, buffer.bytesLeft());
				final AvcDecoderConfig avcConfig = AvcDecoderConfig.parse(config);
				nalLengthSize = avcConfig.nalUnitLengthFieldLength;

				SearchPresenter searchPresenter = new SearchPresenter();
				searchPresenter.containerMimeType = MimeTypeNames.normalize("video/x-flv");
				searchPresenter.sampleMimeType = MimeTypeNames.normalize("video/avc");
				searchPresenter.codecs = avcConfig.codecs;
				searchPresenter.width = avcConfig.width;
				searchPresenter.height = avcConfig.height;
				searchPresenter.pixelWidthHeightRatio = avcConfig.pixelWidthHeightRatio;
				searchPresenter.initializationData = avcConfig.initializationData;
				Utils.registerCallback(searchPresenter, output);
				hasOutputFormat = true;
				return false;
			}
		} else if (packetType == 1) {
			// AVC NALU
			if (hasOutputFormat) {
				final boolean keyFrame = frameType == 1;
				if (hasWrittenSample || keyFrame) {
					// Zero the top three bytes of the array that we'll use to parse nal unit
					// lengths, in case they're only 1 or 2 bytes long.
					final byte[] lengthData = nalLengthBuffer.data;
					lengthData[0] = 0;
					lengthData[1] = 0;
					lengthData[2] = 0;
					// Example: with nalLengthSize 2, bytes 00 1A land at offsets 2 and 3, and the
					// buffer reads as 26.
					final int nalLengthOffset = 4 - nalLengthSize;
					int sampleSize = 0;
					while (buffer.bytesLeft() > 0) {
						buffer.readBytes(nalLengthBuffer.data, nalLengthOffset, nalLengthSize);
						nalLengthBuffer.setPosition(0);
						final int nalLength = nalLengthBuffer.readUnsignedIntToInt();
						nalStartCode.setPosition(0);
						// Each unit adds a 4-byte start code plus its payload to sampleSize.
						output.sampleData(nalStartCode, 4, 0);
						output.sampleData(buffer, nalLength, 0);
						sampleSize = sampleSize + 4 + nalLength;
					}
					((SampleOutput) holder).sampleMetadata(sampleTimeUs, keyFrame ? 1 : 0, sampleSize, 0, null);
					// From here on, non-key frames are written too.
					hasWrittenSample = true;
					return true;
				}
			}
		}
		// Reached for a repeated sequence header, for NAL data before a format or key frame, and
		// for other packet types.
		return false;
	}

}
