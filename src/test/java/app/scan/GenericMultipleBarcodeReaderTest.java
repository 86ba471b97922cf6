/*
 * Checks that the app's GenericMultipleBarcodeReader, wrapping a ZXing QRCodeReader, finds every
 * QR code in a single picture. image draws up to two codes side by side on a white picture 600
 * pixels wide and 300 high and binarizes it. One test decodes two codes, and the other decodes a
 * picture with none.
 */
package app.scan;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

public class GenericMultipleBarcodeReaderTest
{
	private static BinaryBitmap image(String... textes) throws Exception
	{
		// Each code gets a 300-pixel square and the picture is two squares wide, so code n starts
		// at column n*300. For example, pixel (10, 5) of the second code lands at index 5*600 +
		// 300 + 10 = 3310.
		int cote = 300;
		int[] pixels = new int[cote * 2 * cote];
		Arrays.fill(pixels, 0xFFFFFFFF);
		for (int n = 0; n < textes.length; n++)
		{
			BitMatrix m = new QRCodeWriter().encode(textes[n], BarcodeFormat.QR_CODE, cote, cote);
			for (int y = 0; y < cote; y++)
				for (int x = 0; x < cote; x++)
					if (m.get(x, y)) pixels[y * cote * 2 + n * cote + x] = 0xFF000000;
		}
		return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(cote * 2, cote, pixels)));
	}

	@Test
	public void trouveLesDeuxCodesUneFoisChacun() throws Exception
	{
		Result[] resultats = new GenericMultipleBarcodeReader(new QRCodeReader()).decodeMultiple(image("PT2612000001", "PT2612000002"));
		// Sorting makes the check independent of decoding order, and comparing the whole lists
		// shows that each text is found exactly once.
		String[] textes = Arrays.stream(resultats).map(Result::getText).sorted().toArray(String[]::new);
		assertEquals(Arrays.asList("PT2612000001", "PT2612000002"), Arrays.asList(textes));
	}

	/**
	 * With no texts the picture stays all white, and decodeMultiple must throw NotFoundException.
	 */
	@Test(expected = NotFoundException.class)
	public void imageSansCode() throws Exception
	{
		new GenericMultipleBarcodeReader(new QRCodeReader()).decodeMultiple(image());
	}
}
