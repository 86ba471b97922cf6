/*
 * Finds several barcodes in one image by running a single-barcode reader on the whole image, then
 * on the strips left of, above, right of and below each barcode it finds. The recursion shares one
 * result list. It carries x and y offsets so that points found in a cropped strip are shifted back
 * into the coordinates of the image first passed in. Results with the same text are kept once, and
 * an empty list ends in NotFoundException.
 */
package app.scan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.multi.MultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Attempts to locate multiple barcodes in an image by repeatedly decoding portion of the image.
 * After one barcode is found, the areas left, above, right and below the barcode's
 * {@link ResultPoint}s are scanned, recursively.
 */
public final class GenericMultipleBarcodeReader implements MultipleBarcodeReader {

  /**
   * A strip is searched only when it is more than this many pixels wide or tall beyond the
   * barcode's edge.
   */
  private static final int MIN_DIMENSION_TO_RECUR = 100;
  /**
   * Depth starts at 0 and the check is strict, so calls at depths 0 through 4 decode, five levels
   * in all.
   */
  private static final int MAX_DEPTH = 4;

  private final Reader delegate;

  public GenericMultipleBarcodeReader(Reader delegate) {
    this.delegate = delegate;
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
    return decodeMultiple(image, null);
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    List<Result> results = new ArrayList<Result>();
    doDecodeMultiple(image, hints, results, 0, 0, 0);
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(new Result[results.size()]);
  }

  private void doDecodeMultiple(BinaryBitmap image,
                                Map<DecodeHintType,?> hints,
                                List<Result> results,
                                int xOffset,
                                int yOffset,
                                int currentDepth) {
    if (currentDepth > MAX_DEPTH) {
      return;
    }
    Result result;
    try {
      // Any ReaderException, such as no barcode in this region, ends this branch silently.
      result = delegate.decode(image, hints);
    } catch (ReaderException ignored) {
      return;
    }
    // Duplicates are found by text alone, and the search still recurses around a duplicate.
    boolean alreadyFound = false;
    for (Result existingResult : results) {
      if (existingResult.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      results.add(translateResultPoints(result, xOffset, yOffset));
    }
    ResultPoint[] resultPoints = result.getResultPoints();
    if (resultPoints == null || resultPoints.length == 0) {
      return;
    }
    int width = image.getWidth();
    int height = image.getHeight();
    // The bounds start inverted so that the first non-null point sets all four.
    float minX = width;
    float minY = height;
    float maxX = 0.0f;
    float maxY = 0.0f;
    for (ResultPoint point : resultPoints) {
      if (point == null) {
        continue;
      }
      float x = point.getX();
      float y = point.getY();
      if (x < minX) {
        minX = x;
      }
      if (y < minY) {
        minY = y;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // Decode left of barcode
    if (minX > MIN_DIMENSION_TO_RECUR) {
      // Strips on the left and above start at the crop's origin, so the offsets pass through
      // unchanged.
      doDecodeMultiple(image.crop(0, 0, (int) minX, height),
          hints, results, xOffset, yOffset,
          currentDepth + 1);
    }
    // Decode above barcode
    if (minY > MIN_DIMENSION_TO_RECUR) {
      doDecodeMultiple(image.crop(0, 0, width, (int) minY),
          hints, results, xOffset, yOffset,
          currentDepth + 1);
    }
    // Decode right of barcode
    if (maxX < width - MIN_DIMENSION_TO_RECUR) {
      // Example: with width 640 and maxX 500, 500 < 540 holds, so a strip 140 wide starting at x
      // 500 is searched, with 500 added to the x offset.
      doDecodeMultiple(image.crop((int) maxX, 0, width - (int) maxX, height),
          hints, results, xOffset + (int) maxX, yOffset,
          currentDepth + 1);
    }
    // Decode below barcode
    if (maxY < height - MIN_DIMENSION_TO_RECUR) {
      doDecodeMultiple(image.crop(0, (int) maxY, width, height - (int) maxY),
          hints, results, xOffset, yOffset + (int) maxY,
          currentDepth + 1);
    }
  }

  /**
   * Returns the same result when it has no points, and null points stay null in the copy.
   */
  private static Result translateResultPoints(Result result, int xOffset, int yOffset) {
    ResultPoint[] oldResultPoints = result.getResultPoints();
    if (oldResultPoints == null) {
      return result;
    }
    ResultPoint[] newResultPoints = new ResultPoint[oldResultPoints.length];
    for (int i = 0; i < oldResultPoints.length; i++) {
      ResultPoint oldPoint = oldResultPoints[i];
      if (oldPoint != null) {
        newResultPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
      }
    }
    Result newResult = new Result(result.getText(), result.getRawBytes(), result.getNumBits(), newResultPoints,result.getBarcodeFormat(),result.getTimestamp());
    // Metadata is copied because the new Result is built without it.
    newResult.putAllMetadata(result.getResultMetadata());
    return newResult;
  }

}
