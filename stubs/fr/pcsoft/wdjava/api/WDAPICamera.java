// Stand-in for the fr.pcsoft.wdjava runtime: the camera. Its new picture is a blank image written in
// the host's pictures folder.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import android.app.Application;
import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICamera
{
	/** Takes a picture; answers the path of the new file, or "" with the error set. */
	public static WDObjet videoLanceAppli(int mode)
	{
		// This stub ignores mode, opens no camera and never waits for the user; it just writes a
		// one-pixel PNG. The runtime's function launches the device's camera application and uses
		// mode to choose between a photo and a video.
		Application application = WDProjet.getApplicationHote();
		File dossier = application == null ? new File(WDProjet.getRepertoireFichiers(), "Pictures") : application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		try
		{
			dossier.mkdirs();
			File image = File.createTempFile("IMG_", ".png", dossier);
			try (FileOutputStream sortie = new FileOutputStream(image))
			{
				sortie.write(imageBlanche());
			}
			return new WDChaineU(image.getPath());
		}
		catch (IOException e)
		{
			WDAPIVM.setErreur(e.getMessage());
			return new WDChaineU("");
		}
	}

	/** A white PNG image of one pixel. */
	private static byte[] imageBlanche() throws IOException
	{
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream compression = new DeflaterOutputStream(pixels))
		{
			compression.write(new byte[]{0, (byte) 0xFF});
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
		ecrireBloc(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0});
		ecrireBloc(png, "IDAT", pixels.toByteArray());
		ecrireBloc(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void ecrireBloc(ByteArrayOutputStream png, String type, byte[] donnees) throws IOException
	{
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(donnees);
		DataOutputStream sortie = new DataOutputStream(png);
		sortie.writeInt(donnees.length);
		sortie.writeBytes(type);
		sortie.write(donnees);
		sortie.writeInt((int) crc.getValue());
	}
}
